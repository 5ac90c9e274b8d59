/*
 * Stand-in for the GPUImage library's colour invert filter, under its own name.
 * Without OpenGL ES nothing is drawn; the filter only keeps what it is given.
 */
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageColorInvertFilter extends GPUImageFilter {
}
