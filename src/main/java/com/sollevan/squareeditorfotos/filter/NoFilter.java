package com.sollevan.squareeditorfotos.filter;

/**
 * The Normal effect: the plain base filter, which leaves the photo as it is.
 */
public class NoFilter extends jp.co.cyberagent.android.gpuimage.Filter {
}
