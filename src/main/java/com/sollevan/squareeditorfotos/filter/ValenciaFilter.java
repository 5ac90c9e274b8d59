package com.sollevan.squareeditorfotos.filter;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.sollevan.squareeditorfotos.R;

/**
 * The Valencia effect: a lookup filter with its own table.
 */
public class ValenciaFilter extends jp.co.cyberagent.android.gpuimage.q {

    public ValenciaFilter(Context context) {
        a(BitmapFactory.decodeResource(context.getResources(), R.drawable.lookup_valencia));
    }
}
