/*
 * Wraps one band of a shared pixel array, rows startRow to endRow, as a Callable so an executor
 * can run DefaultBitmapFilter.filterPixels on that band; call simply delegates to execute, which
 * always returns null.
 */
package com.melbemex.core;

import java.util.concurrent.Callable;

class RenderTask implements Callable<Void> {
	private final int[] pixels;
	private final int offset;
	private final int stride;
	private final int width;
	private final int height;
	private final int startRow;
	private final int endRow;

	public RenderTask(int[] pixels, int offset, int stride, int width, int height, int startRow, int endRow) {
		this.pixels = pixels;
		this.offset = offset;
		this.stride = stride;
		this.width = width;
		this.height = height;
		this.startRow = startRow;
		this.endRow = endRow;
	}

	public Void execute() {
		DefaultBitmapFilter.filterPixels(pixels, offset, stride, width, height, startRow, endRow);
		return null;
	}

	@Override
	public Void call() {
		return execute();
	}
}
