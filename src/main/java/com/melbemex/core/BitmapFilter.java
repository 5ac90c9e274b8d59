package com.melbemex.core;

import android.graphics.Bitmap;

/**
 * A way to blur a bitmap; BitmapProcessor runs one.
 */
public interface BitmapFilter {

	/**
	 * Returns a new bitmap: source blurred with strength blur, or a copy of it when blur is 0.
	 */
	Bitmap apply(Bitmap source, int blur);
}
