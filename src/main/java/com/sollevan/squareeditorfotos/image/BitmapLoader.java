/*
 * Both decoders run two passes: a bounds-only pass fills outWidth and outHeight, sampleSize turns
 * them and size (asked width, then height) into a step, and the second pass decodes at it.
 */
package com.sollevan.squareeditorfotos.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes images no larger than needed: with the largest power-of-two sample size that keeps both
 * sides at least the asked width and height. Both return null when the image can't be read.
 */
public class BitmapLoader {

    public static Bitmap decodeSampledFile(Context context, int[] size, String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // No pixels are allocated in this pass; only the image's dimensions are read into the
        // options.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = sampleSize(options, size);
        // Reset so the second call returns pixels rather than only bounds again.
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    public static Bitmap decodeSampledAsset(Context context, int[] size, String assetPath) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            InputStream input = context.getAssets().open(assetPath);
            BitmapFactory.decodeStream(input, null, options);
            input.close();
            options.inSampleSize = sampleSize(options, size);
            options.inJustDecodeBounds = false;
            // The first stream was closed after the bounds pass, so the asset is opened afresh for
            // the pixel pass.
            input = context.getAssets().open(assetPath);
            Bitmap bitmap = BitmapFactory.decodeStream(input, null, options);
            input.close();
            return bitmap;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * For example a 1000x800 image asked for 200x200 samples by 4 (250x200); by 8 it would be
     * 125x100, smaller than asked.
     */
    static int sampleSize(BitmapFactory.Options options, int[] size) {
        int sample = 1;
        // An asked side above the image's, like 2000 wide on a 1000-wide photo, returns 1 at once:
        // images are never scaled up.
        while (options.outWidth / (sample * 2) >= size[0]
                && options.outHeight / (sample * 2) >= size[1]) {
            sample *= 2;
        }
        return sample;
    }
}
