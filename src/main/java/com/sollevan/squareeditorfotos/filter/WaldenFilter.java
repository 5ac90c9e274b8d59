package com.sollevan.squareeditorfotos.filter;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.sollevan.squareeditorfotos.R;

/**
 * The Walden effect: a lookup filter with its own table.
 */
public class WaldenFilter extends jp.co.cyberagent.android.gpuimage.q {

    public WaldenFilter(Context context) {
        a(BitmapFactory.decodeResource(context.getResources(), R.drawable.lookup_walden));
    }
}
