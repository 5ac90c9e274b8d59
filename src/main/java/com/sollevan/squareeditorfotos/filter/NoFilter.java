package com.sollevan.squareeditorfotos.filter;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * The Normal effect: the plain base filter, which leaves the photo as it is.
 */
public class NoFilter extends GPUImageFilter {
}
