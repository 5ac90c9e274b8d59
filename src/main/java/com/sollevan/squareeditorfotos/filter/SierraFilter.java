package com.sollevan.squareeditorfotos.filter;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.sollevan.squareeditorfotos.R;

/**
 * The Sierra effect: a lookup filter with its own table.
 */
public class SierraFilter extends jp.co.cyberagent.android.gpuimage.q {

    public SierraFilter(Context context) {
        a(BitmapFactory.decodeResource(context.getResources(), R.drawable.lookup_sierra));
    }
}
