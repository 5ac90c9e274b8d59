package com.sollevan.squareeditorfotos.filter;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.sollevan.squareeditorfotos.R;

/**
 * The Nashville effect: a lookup filter with its own table.
 */
public class NashvilleFilter extends jp.co.cyberagent.android.gpuimage.q {

    public NashvilleFilter(Context context) {
        a(BitmapFactory.decodeResource(context.getResources(), R.drawable.lookup_nashville));
    }
}
