/*
 * Stand-in for a GPUImage vignette filter, under the name the editor calls.
 * Without OpenGL ES nothing is drawn; the filter only keeps what it is given.
 */
package jp.co.cyberagent.android.gpuimage;

import android.graphics.PointF;

public class ad extends Filter {

    final PointF center;
    final float[] color;
    final float start;
    final float end;

    public ad(PointF center, float[] color, float start, float end) {
        this.center = center;
        this.color = color;
        this.start = start;
        this.end = end;
    }
}
