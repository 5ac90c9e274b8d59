/*
 * Builds a fresh BitmapProcessor around the photo on each call and returns its process result for
 * that value; nothing is kept between calls.
 */
package com.sollevan.squareeditorfotos.image;

import android.graphics.Bitmap;

import com.melbemex.core.BitmapProcessor;

/**
 * The canvas background: the photo blurred through BitmapProcessor.
 */
public class BitmapTransform {

    /**
     * value is the blur seek bar's position: 0 leaves the photo sharp, each step blurs it more.
     */
    public static Bitmap applyFilter(Bitmap bitmap, int value) {
        return new BitmapProcessor(bitmap).process(value);
    }
}
