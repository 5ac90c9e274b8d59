package com.sollevan.squareeditorfotos.filter;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.sollevan.squareeditorfotos.R;

/**
 * The XPro II effect: a lookup filter with its own table.
 */
public class XproIIFilter extends jp.co.cyberagent.android.gpuimage.q {

    public XproIIFilter(Context context) {
        a(BitmapFactory.decodeResource(context.getResources(), R.drawable.lookup_xproii));
    }
}
