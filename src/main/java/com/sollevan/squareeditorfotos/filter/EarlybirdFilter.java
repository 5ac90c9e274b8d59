package com.sollevan.squareeditorfotos.filter;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.sollevan.squareeditorfotos.R;

/**
 * The Earlybird effect: a lookup filter with its own table.
 */
public class EarlybirdFilter extends jp.co.cyberagent.android.gpuimage.q {

    public EarlybirdFilter(Context context) {
        a(BitmapFactory.decodeResource(context.getResources(), R.drawable.lookup_earlybird));
    }
}
