package com.sollevan.squareeditorfotos.filter;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.sollevan.squareeditorfotos.R;

/**
 * The Inkwell effect: a lookup filter with its own table.
 */
public class InkwellFilter extends jp.co.cyberagent.android.gpuimage.q {

    public InkwellFilter(Context context) {
        a(BitmapFactory.decodeResource(context.getResources(), R.drawable.lookup_inkwell));
    }
}
