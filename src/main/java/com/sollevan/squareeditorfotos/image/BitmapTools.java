/*
 * Scales to exactly the asked size, so aspect ratio is not kept; postProcess takes that size from
 * AppConfig's screenWidth and screenHeight.
 */
package com.sollevan.squareeditorfotos.image;

import android.graphics.Bitmap;

import com.sollevan.squareeditorfotos.AppConfig;

/**
 * Scaling for the shapes and the framed photo.
 */
public class BitmapTools {

    public static Bitmap resize(Bitmap bitmap, int width, int height) {
        // true turns on filtering for smoother scaling.
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * The blended photo scaled to the square canvas.
     */
    public static Bitmap postProcess(Bitmap bitmap) {
        return resize(bitmap, AppConfig.screenWidth, AppConfig.screenHeight);
    }
}
