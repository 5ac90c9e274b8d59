/*
 * Each construction decodes the lookup_1977 drawable through the context's resources and sets it
 * as the lookup table; the context itself is not kept.
 */
package com.sollevan.squareeditorfotos.filter;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.sollevan.squareeditorfotos.R;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter;

/**
 * The 1977 effect: a lookup filter with its own table.
 */
public class Filter1977 extends GPUImageLookupFilter {

    public Filter1977(Context context) {
        setBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.lookup_1977));
    }
}
