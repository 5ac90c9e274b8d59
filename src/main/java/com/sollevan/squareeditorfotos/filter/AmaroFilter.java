package com.sollevan.squareeditorfotos.filter;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.sollevan.squareeditorfotos.R;

/**
 * The Amaro effect: a lookup filter with its own table.
 */
public class AmaroFilter extends jp.co.cyberagent.android.gpuimage.q {

    public AmaroFilter(Context context) {
        a(BitmapFactory.decodeResource(context.getResources(), R.drawable.lookup_amaro));
    }
}
