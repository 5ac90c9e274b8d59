/*
 * Stand-in for the GPUImage library's monochrome filter, under its own name.
 * Without OpenGL ES nothing is drawn; the filter only keeps what it is given.
 */
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageMonochromeFilter extends GPUImageFilter {

    final float intensity;
    final float[] color;

    public GPUImageMonochromeFilter(float intensity, float[] color) {
        this.intensity = intensity;
        this.color = color;
    }
}
