/*
 * Stand-in for the GPUImage library's grayscale filter, under its own name.
 * Without OpenGL ES nothing is drawn; the filter only keeps what it is given.
 */
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageGrayscaleFilter extends GPUImageFilter {
}
