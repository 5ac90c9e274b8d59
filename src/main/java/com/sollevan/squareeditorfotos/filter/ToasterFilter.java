package com.sollevan.squareeditorfotos.filter;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.sollevan.squareeditorfotos.R;

/**
 * The Toaster effect: a lookup filter with its own table.
 */
public class ToasterFilter extends jp.co.cyberagent.android.gpuimage.q {

    public ToasterFilter(Context context) {
        a(BitmapFactory.decodeResource(context.getResources(), R.drawable.lookup_toaster));
    }
}
