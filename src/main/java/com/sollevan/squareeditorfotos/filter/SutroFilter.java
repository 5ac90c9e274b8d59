package com.sollevan.squareeditorfotos.filter;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.sollevan.squareeditorfotos.R;

/**
 * The Sutro effect: a lookup filter with its own table.
 */
public class SutroFilter extends jp.co.cyberagent.android.gpuimage.q {

    public SutroFilter(Context context) {
        a(BitmapFactory.decodeResource(context.getResources(), R.drawable.lookup_sutro));
    }
}
