/*
 * Stand-in for a GPUImage sepia filter, under the name the editor calls.
 * Without OpenGL ES nothing is drawn; the filter only keeps what it is given.
 */
package jp.co.cyberagent.android.gpuimage;

public class y extends Filter {
}
