/*
 * Checks BitmapProcessor.process on an 80x80 red and blue image at zero and rising strengths, and
 * checks that DefaultBitmapFilter.filterPixels run over row bands gives exactly the one-pass
 * result.
 */
package com.melbemex.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Random;

/** The background blur: band by band on the shared executor, stronger with each step. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BitmapProcessorTest {

    /** Red left of column 40 and above row 40, blue elsewhere. */
    private static Bitmap corner() {
        // The red quarter meets blue along column 40 and row 40, giving one vertical and one
        // horizontal edge to blur across.
        Bitmap bitmap = Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 80; y++) {
            for (int x = 0; x < 80; x++) {
                bitmap.setPixel(x, y, x < 40 && y < 40 ? Color.RED : Color.BLUE);
            }
        }
        return bitmap;
    }

    private static int pixels(Bitmap bitmap, int[] into) {
        bitmap.getPixels(into, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return into.length;
    }

    @Test
    public void zeroLeavesThePhotoSharp() {
        Bitmap source = corner();
        Bitmap result = new BitmapProcessor(source).process(0);
        // Even at zero a new bitmap comes back, equal to the source pixel for pixel.
        assertNotSame(source, result);
        // 6400 is 80 by 80, one int per pixel.
        int[] before = new int[6400];
        int[] after = new int[6400];
        pixels(source, before);
        pixels(result, after);
        assertArrayEquals(before, after);
    }

    @Test
    public void moreBlursMoreInBothDirections() {
        Bitmap source = corner();
        // Near an edge, each step mixes in more of the other side.
        int previousAcross = 255;
        int previousDown = 255;
        for (int blur = 1; blur <= 4; blur++) {
            Bitmap result = new BitmapProcessor(source).process(blur);
            // (36, 10) sits four columns left of the blue at column 40 and (10, 36) four rows
            // above the blue at row 40, testing each direction separately.
            int across = Color.red(result.getPixel(36, 10));
            int down = Color.red(result.getPixel(10, 36));
            assertTrue(across < previousAcross);
            assertTrue(down < previousDown);
            previousAcross = across;
            previousDown = down;
        }
        Bitmap flat = Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888);
        flat.eraseColor(Color.GREEN);
        // A single colour must stay exact, even at the corner (0, 29) where the blur runs off the
        // image.
        assertEquals(Color.GREEN, new BitmapProcessor(flat).process(3).getPixel(0, 29));
    }

    @Test
    public void bandsAgreeWithOnePassOverTheWhole() {
        int width = 23;
        int height = 17;
        int[] whole = new int[width * height];
        Random random = new Random(7);
        for (int i = 0; i < whole.length; i++) {
            whole[i] = random.nextInt();
        }
        int[] banded = whole.clone();
        int[] original = whole.clone();
        // The last two arguments are the first row and the row after the last, so 0 to height
        // covers the whole image.
        DefaultBitmapFilter.filterPixels(whole, 0, width, width, height, 0, height);
        DefaultBitmapFilter.filterPixels(banded, 0, width, width, height, 0, 6);
        // Rows from 6 on, index 138 onward at width 23, must be untouched after the first band.
        for (int i = 6 * width; i < whole.length; i++) {
            assertEquals(original[i], banded[i]);
        }
        DefaultBitmapFilter.filterPixels(banded, 0, width, width, height, 6, 11);
        DefaultBitmapFilter.filterPixels(banded, 0, width, width, height, 11, height);
        // Three bands in order must match the single pass exactly.
        assertArrayEquals(whole, banded);
    }
}
