/*
 * Stand-in for the GPUImage library's lookup-table filter, under its own name.
 * Without OpenGL ES nothing is drawn; the filter only keeps what it is given.
 */
package jp.co.cyberagent.android.gpuimage.filter;

import android.graphics.Bitmap;

public class GPUImageLookupFilter extends GPUImageFilter {

    Bitmap lookupTable;

    /** Sets the lookup table image. */
    public void setBitmap(Bitmap bitmap) {
        lookupTable = bitmap;
    }
}
