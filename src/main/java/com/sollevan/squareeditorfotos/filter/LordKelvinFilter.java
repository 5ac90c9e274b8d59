package com.sollevan.squareeditorfotos.filter;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.sollevan.squareeditorfotos.R;

/**
 * The Lord Kelvin effect: a lookup filter with its own table.
 */
public class LordKelvinFilter extends jp.co.cyberagent.android.gpuimage.q {

    public LordKelvinFilter(Context context) {
        a(BitmapFactory.decodeResource(context.getResources(), R.drawable.lookup_lordkelvin));
    }
}
