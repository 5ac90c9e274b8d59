package com.sollevan.squareeditorfotos.filter;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.sollevan.squareeditorfotos.R;

/**
 * The Hefe effect: a lookup filter with its own table.
 */
public class HefeFilter extends jp.co.cyberagent.android.gpuimage.q {

    public HefeFilter(Context context) {
        a(BitmapFactory.decodeResource(context.getResources(), R.drawable.lookup_hefe));
    }
}
