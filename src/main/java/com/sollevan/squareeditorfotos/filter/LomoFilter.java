package com.sollevan.squareeditorfotos.filter;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.sollevan.squareeditorfotos.R;

/**
 * The Lomo effect: a lookup filter with its own table.
 */
public class LomoFilter extends jp.co.cyberagent.android.gpuimage.q {

    public LomoFilter(Context context) {
        a(BitmapFactory.decodeResource(context.getResources(), R.drawable.lookup_lomo));
    }
}
