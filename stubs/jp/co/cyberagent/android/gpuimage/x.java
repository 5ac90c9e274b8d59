/*
 * Stand-in for a GPUImage saturation filter, under the name the editor calls.
 * Without OpenGL ES nothing is drawn; the filter only keeps what it is given.
 */
package jp.co.cyberagent.android.gpuimage;

public class x extends Filter {

    final float saturation;

    public x(float saturation) {
        this.saturation = saturation;
    }
}
