/*
 * Each construction decodes the lookup_sutro drawable through the context's resources and sets it
 * as the lookup table; the context itself is not kept.
 */
package com.sollevan.squareeditorfotos.filter;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.sollevan.squareeditorfotos.R;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter;

/**
 * The Sutro effect: a lookup filter with its own table.
 */
public class SutroFilter extends GPUImageLookupFilter {

    public SutroFilter(Context context) {
        setBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.lookup_sutro));
    }
}
