/*
 * Stand-in for a GPUImage monochrome filter, under the name the editor calls.
 * Without OpenGL ES nothing is drawn; the filter only keeps what it is given.
 */
package jp.co.cyberagent.android.gpuimage;

public class r extends Filter {

    final float intensity;
    final float[] color;

    public r(float intensity, float[] color) {
        this.intensity = intensity;
        this.color = color;
    }
}
