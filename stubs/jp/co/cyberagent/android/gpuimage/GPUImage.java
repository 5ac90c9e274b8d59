/*
 * Stand-in for the GPUImage renderer, under the library's own names. GPUImage renders with
 * OpenGL ES, which these machines lack, so nothing is drawn: getBitmapWithFilterApplied() hands
 * back a copy of the image that setImage set, and the filter set with setFilter is only kept.
 */
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class GPUImage {

    private Bitmap image;
    private GPUImageFilter filter;

    public GPUImage(Context context) {
    }

    /** Sets the image to render. */
    public void setImage(Bitmap bitmap) {
        image = bitmap;
    }

    /** Sets the filter to render with. */
    public void setFilter(GPUImageFilter filter) {
        this.filter = filter;
    }

    /** Requests a render; there is no surface to draw on. */
    public void requestRender() {
    }

    /** The image with the filter applied: here, a copy of the image. */
    public Bitmap getBitmapWithFilterApplied() {
        return image.copy(image.getConfig(), true);
    }
}
