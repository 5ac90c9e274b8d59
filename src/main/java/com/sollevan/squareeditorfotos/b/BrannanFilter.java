package com.sollevan.squareeditorfotos.b;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.sollevan.squareeditorfotos.R;

/**
 * The Brannan effect: a lookup filter with its own table.
 */
public class BrannanFilter extends jp.co.cyberagent.android.gpuimage.q {

    public BrannanFilter(Context context) {
        a(BitmapFactory.decodeResource(context.getResources(), R.drawable.lookup_brannan));
    }
}
