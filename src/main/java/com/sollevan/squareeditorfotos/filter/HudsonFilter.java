package com.sollevan.squareeditorfotos.filter;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.sollevan.squareeditorfotos.R;

/**
 * The Hudson effect: a lookup filter with its own table.
 */
public class HudsonFilter extends jp.co.cyberagent.android.gpuimage.q {

    public HudsonFilter(Context context) {
        a(BitmapFactory.decodeResource(context.getResources(), R.drawable.lookup_hudson));
    }
}
