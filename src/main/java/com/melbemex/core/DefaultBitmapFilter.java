/*
 * Reads the bitmap into packed ARGB ints, blurs them along rows, transposes so columns become
 * rows, blurs again and transposes back, then copies the ints into a new ARGB_8888 bitmap. Each
 * pass waits for every band to finish before the next pass starts, because each pass reads what
 * the last one wrote.
 */
package com.melbemex.core;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * A box blur, run as often as the strength asks. Each pass blurs the rows band by band, one
 * RenderTask per processor on the shared executor, and then the columns the same way on the
 * transposed pixels.
 */
class DefaultBitmapFilter implements BitmapFilter {

	/** Each pixel becomes the mean of the RADIUS pixels either side of it and itself. */
	static final int RADIUS = 4;

	@Override
	public Bitmap apply(Bitmap source, int blur) {
		int width = source.getWidth();
		int height = source.getHeight();
		int[] pixels = new int[width * height];
		source.getPixels(pixels, 0, width, 0, 0, width, height);
		if (blur > 0) {
			blurRows(pixels, width, height, blur);
			int[] columns = transpose(pixels, width, height);
			// After transposing, the buffer is height wide and width tall, so the two sizes swap
			// places here.
			blurRows(columns, height, width, blur);
			pixels = transpose(columns, height, width);
		}
		Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		result.setPixels(pixels, 0, width, 0, 0, width, height);
		return result;
	}

	private static void blurRows(int[] pixels, int width, int height, int passes) {
		// Rounds height over CPU_COUNT up, so every row lands in a band: 10 rows on 4 CPUs give
		// bands of 3 starting at 0, 3, 6 and 9, the last one row tall.
		int band = (height + BitmapProcessor.CPU_COUNT - 1) / BitmapProcessor.CPU_COUNT;
		List<Callable<Void>> tasks = new ArrayList<Callable<Void>>();
		for (int start = 0; start < height; start += band) {
			tasks.add(new RenderTask(pixels, 0, width, width, height, start,
					Math.min(height, start + band)));
		}
		try {
			for (int i = 0; i < passes; i++) {
				// The same tasks run once per pass, and get rethrows a task's failure.
				for (Future<Void> done : BitmapProcessor.EXECUTOR.invokeAll(tasks)) {
					done.get();
				}
			}
		} catch (InterruptedException e) {
			// Restores the flag and returns, so the remaining passes are skipped.
			Thread.currentThread().interrupt();
		} catch (ExecutionException e) {
			throw new IllegalStateException(e.getCause());
		}
	}

	private static int[] transpose(int[] pixels, int width, int height) {
		int[] out = new int[pixels.length];
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				out[x * height + y] = pixels[y * width + x];
			}
		}
		return out;
	}

	/**
	 * Blurs rows startRow to endRow - 1 of the buffer along the row, each channel on its own, with
	 * the edge pixels repeated past the ends. No other row is read or written.
	 */
	static void filterPixels(int[] pixels, int offset, int stride, int width, int height,
			int startRow, int endRow) {
		int[] row = new int[width];
		int span = 2 * RADIUS + 1;
		for (int y = startRow; y < endRow; y++) {
			int base = offset + y * stride;
			// Reads come from this copy of the row, while results go into pixels.
			System.arraycopy(pixels, base, row, 0, width);
			for (int shift = 0; shift < 32; shift += 8) {
				int sum = 0;
				for (int k = -RADIUS; k <= RADIUS; k++) {
					// The window for x = 0 is clamped: indices -4 to -1 all read row[0], so the
					// first pixel counts five times.
					sum += (row[Math.max(0, Math.min(width - 1, k))] >>> shift) & 0xff;
				}
				for (int x = 0; x < width; x++) {
					// Rounds to the nearest value: a sum of 13 gives 17 / 9 = 1, and a sum of 14
					// gives 18 / 9 = 2.
					int value = (sum + span / 2) / span;
					pixels[base + x] = (pixels[base + x] & ~(0xff << shift)) | (value << shift);
					// Moves the window to x + 1 by adding the pixel that enters on the right and
					// dropping the one at x - RADIUS, each clamped to the row.
					sum += (row[Math.min(width - 1, x + RADIUS + 1)] >>> shift) & 0xff;
					sum -= (row[Math.max(0, x - RADIUS)] >>> shift) & 0xff;
				}
			}
		}
	}
}
