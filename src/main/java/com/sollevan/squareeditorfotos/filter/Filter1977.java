package com.sollevan.squareeditorfotos.filter;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.sollevan.squareeditorfotos.R;

/**
 * The 1977 effect: a lookup filter with its own table.
 */
public class Filter1977 extends jp.co.cyberagent.android.gpuimage.q {

    public Filter1977(Context context) {
        a(BitmapFactory.decodeResource(context.getResources(), R.drawable.lookup_1977));
    }
}
