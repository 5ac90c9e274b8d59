/*
 * Stand-in for the GPUImage base filter, the type every filter the editor sets is. Without
 * OpenGL ES it holds no shader and draws nothing.
 */
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageFilter {
}
