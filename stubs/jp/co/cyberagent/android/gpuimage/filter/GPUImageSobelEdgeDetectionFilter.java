/*
 * Stand-in for the GPUImage library's edge detection filter, under its own name.
 * Without OpenGL ES nothing is drawn; the filter only keeps what it is given.
 */
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageSobelEdgeDetectionFilter extends GPUImageFilter {
}
