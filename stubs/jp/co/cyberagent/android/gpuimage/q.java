/*
 * Stand-in for a GPUImage lookup-table filter, under the name the editor calls.
 * Without OpenGL ES nothing is drawn; the filter only keeps what it is given.
 */
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;

public class q extends Filter {

    Bitmap lookupTable;

    /** Sets the lookup table image. */
    public void a(Bitmap bitmap) {
        lookupTable = bitmap;
    }
}
