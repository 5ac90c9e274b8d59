/*
 * Stand-in for the GPUImage renderer, under the name the editor calls. GPUImage renders with
 * OpenGL ES, which these machines lack, so nothing is drawn: b() hands back a copy of the image
 * that a(Bitmap) set, and the filter set with a(Filter) is only kept.
 */
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;

public class a_2 {

    private Bitmap image;
    private Filter filter;

    public a_2(Context context) {
    }

    /** Sets the image to render. */
    public void a(Bitmap bitmap) {
        image = bitmap;
    }

    /** Sets the filter to render with. */
    public void a(Filter filter) {
        this.filter = filter;
    }

    /** Requests a render; there is no surface to draw on. */
    public void a() {
    }

    /** The image with the filter applied: here, a copy of the image. */
    public Bitmap b() {
        return image.copy(image.getConfig(), true);
    }
}
