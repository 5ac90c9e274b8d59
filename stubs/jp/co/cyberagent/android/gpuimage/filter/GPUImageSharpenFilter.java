/*
 * Stand-in for the GPUImage library's sharpen filter, under its own name.
 * Without OpenGL ES nothing is drawn; the filter only keeps what it is given.
 */
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageSharpenFilter extends GPUImageFilter {

    float sharpness;

    /** Sets the sharpness. */
    public void setSharpness(float sharpness) {
        this.sharpness = sharpness;
    }
}
