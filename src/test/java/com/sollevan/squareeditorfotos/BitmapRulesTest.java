/*
 * Exercises BitmapLoader and AppConfig's blend, removeStickerByTag, applyTypeface and
 * createTextBitmap directly on bitmaps and views, without an activity.
 */
package com.sollevan.squareeditorfotos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sollevan.squareeditorfotos.image.BitmapLoader;
import com.sollevan.squareeditorfotos.touch.StickerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** The drawing rules the editor rests on: sampled decoding, blend masking, sticker removal. */
public class BitmapRulesTest extends EditorSupport {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void sampledDecodingKeepsAtLeastTheAskedSize() throws Exception {
        File photo = File.createTempFile("photo", ".jpg");
        writePhoto(photo.getPath(), 1000, 800);
        // 1000x800 asked 200x200: halving to 500x400 and 250x200 both stay at or above 200,
        // 125x100 would not, so the step is 4.
        Bitmap quarter = BitmapLoader.decodeSampledFile(context, new int[] { 200, 200 }, photo.getPath());
        assertEquals(250, quarter.getWidth());
        assertEquals(200, quarter.getHeight());
        // At 300x300 the step stops at 2: 250 wide at step 4 is under 300.
        Bitmap half = BitmapLoader.decodeSampledFile(context, new int[] { 300, 300 }, photo.getPath());
        assertEquals(500, half.getWidth());
        // 2000 wide is more than the image has, so it decodes whole at step 1, however small the
        // asked height.
        Bitmap whole = BitmapLoader.decodeSampledFile(context, new int[] { 2000, 10 }, photo.getPath());
        assertEquals(1000, whole.getWidth());
        assertEquals(50, BitmapLoader.decodeSampledAsset(context, new int[] { 30, 30 },
                "shape/shape_00000.png").getWidth());
    }

    @Test
    public void unreadableImagesDecodeToNull() {
        // A missing file and a missing asset both yield null rather than throwing.
        assertNull(BitmapLoader.decodeSampledFile(context, new int[] { 10, 10 }, "/no/such.jpg"));
        assertNull(BitmapLoader.decodeSampledAsset(context, new int[] { 10, 10 }, "shape/none.png"));
    }

    @Test
    public void blendKeepsThePhotoOnlyWhereTheShapeIsOpaque() {
        Bitmap photo = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        Bitmap shape = Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        new Canvas(shape).drawCircle(25, 25, 25, paint);
        // A 50x50 white circle on a 100x100 photo: the result keeps the photo's size, so the shape
        // is stretched to fit it.
        Bitmap blended = AppConfig.blend(photo, shape, 0);
        assertEquals(100, blended.getWidth());
        // Corners fall outside the circle and turn fully transparent; the centre keeps the photo's
        // red.
        assertEquals(0, Color.alpha(blended.getPixel(3, 3)));
        assertEquals(0, Color.alpha(blended.getPixel(96, 96)));
        assertEquals(Color.RED, blended.getPixel(50, 50));
        // The source photo is left unchanged, so blend writes into a new bitmap.
        assertEquals(Color.RED, photo.getPixel(3, 3));
    }

    @Test
    public void removeStickerByTagRemovesOnlyThatTagsStickers() {
        RelativeLayout canvas = new RelativeLayout(context);
        View plain = new View(context);
        plain.setTag("text_1");
        // A plain View tagged text_1 must survive: only StickerViews are removed.
        canvas.addView(plain);
        StickerView kept = new StickerView(context);
        kept.setTag("text_2");
        // Two text_1 stickers around a text_2 one, so the removal must not stop at the first match
        // or skip a neighbour after removing.
        for (String tag : new String[] { "text_1", "text_2", "text_1" }) {
            StickerView sticker = tag.equals("text_2") ? kept : new StickerView(context);
            sticker.setTag(tag);
            canvas.addView(sticker);
        }
        AppConfig.removeStickerByTag(canvas, "text_1");
        // Plain view and kept sticker remain, in their original order.
        assertEquals(2, canvas.getChildCount());
        assertSame(plain, canvas.getChildAt(0));
        assertSame(kept, canvas.getChildAt(1));
    }

    @Test
    public void typefaceReachesEveryTextBelowTheRoot() {
        LinearLayout root = new LinearLayout(context);
        LinearLayout row = new LinearLayout(context);
        TextView deep = new TextView(context);
        row.addView(deep);
        root.addView(row);
        // The TextView sits two levels down, so the typeface must be applied recursively.
        AppConfig.applyTypeface(context, root, Typeface.MONOSPACE);
        assertEquals(Typeface.MONOSPACE, deep.getTypeface());
    }

    @Test
    public void textBitmapFitsItsText() {
        Bitmap shortText = AppConfig.createTextBitmap("Hi", Color.RED, Typeface.DEFAULT);
        Bitmap longText = AppConfig.createTextBitmap("Hi there, longer", Color.RED, Typeface.DEFAULT);
        // 16 characters against 2 give over three times the width, while the height stays the same
        // for any text.
        assertTrue(longText.getWidth() > 3 * shortText.getWidth());
        assertEquals(shortText.getHeight(), longText.getHeight());
        // Background left transparent around the text.
        assertEquals(0, Color.alpha(shortText.getPixel(0, 0)));
    }
}
