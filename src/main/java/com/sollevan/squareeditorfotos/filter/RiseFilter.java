package com.sollevan.squareeditorfotos.filter;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.sollevan.squareeditorfotos.R;

/**
 * The Rise effect: a lookup filter with its own table.
 */
public class RiseFilter extends jp.co.cyberagent.android.gpuimage.q {

    public RiseFilter(Context context) {
        a(BitmapFactory.decodeResource(context.getResources(), R.drawable.lookup_rise));
    }
}
