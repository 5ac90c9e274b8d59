/*
 * Stand-in for a GPUImage sharpen filter, under the name the editor calls.
 * Without OpenGL ES nothing is drawn; the filter only keeps what it is given.
 */
package jp.co.cyberagent.android.gpuimage;

public class z extends Filter {

    float sharpness;

    /** Sets the sharpness. */
    public void a(float sharpness) {
        this.sharpness = sharpness;
    }
}
