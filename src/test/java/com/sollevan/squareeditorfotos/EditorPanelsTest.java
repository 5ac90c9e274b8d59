/*
 * Each test drives EditorActivity's control bar through clicks and taps: a panel button fills
 * rootList, a tap on an item applies it, and results are read from resultBitmap, frameView,
 * canvasLayout's background and the stickers list. Buttons pressed before a photo is loaded only
 * toast.
 */
package com.sollevan.squareeditorfotos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.sollevan.squareeditorfotos.touch.StickerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The panels of the control bar: effects, shape frames, stickers, samples, and the bar itself. */
public class EditorPanelsTest extends EditorSupport {

    @Test
    public void effectListShowsCaptionedThumbnailsAndATapRendersThatEffect() throws Exception {
        EditorActivity editor = editorWithPhoto();
        editor.findViewById(R.id.btnLoadEffect).performClick();
        idle();
        String[] captions = editor.getResources().getStringArray(R.array.effect_array);
        // One item per effect caption, 21 in all, indices 0 to 20.
        assertEquals(21, editor.rootList.getChildCount());
        for (int i = 0; i < 21; i++) {
            View item = editor.rootList.getChildAt(i);
            assertEquals(captions[i], ((TextView) item.findViewById(R.id.text)).getText().toString());
            assertTrue(((android.widget.ImageView) item.findViewById(R.id.image)).getDrawable() != null);
        }
        // Captions use the editor's typeface tf.
        assertEquals(editor.tf, ((TextView) editor.rootList.getChildAt(0).findViewById(R.id.text)).getTypeface());
        Bitmap before = editor.resultBitmap;
        // Tapping item 2 must produce a new resultBitmap, show it in frameView and close the
        // loading dialog.
        tap(editor.rootList, editor.rootList.getChildAt(2));
        assertNotSame(before, editor.resultBitmap);
        assertEquals(editor.resultBitmap, ((BitmapDrawable) editor.frameView.getDrawable()).getBitmap());
        assertFalse(editor.dialog.isShowing());
    }

    @Test
    public void aFailedEffectShowsItsToastAndDismissesTheLoadingDialog() {
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class).setup().get();
        // Without a photo the task fails, and the failure path must still toast and dismiss the
        // dialog.
        new EffectApplyTask(editor).execute();
        idle();
        assertEquals("Couln't make photo with this effect, please try again with other effect.",
                ShadowToast.getTextOfLatestToast());
        assertFalse(editor.dialog.isShowing());
    }

    @Test
    public void everyEffectBuildsItsFilter() throws Exception {
        EditorActivity editor = editorWithPhoto();
        for (int i = 0; i < 21; i++) {
            editor.applyEffect(i);
        }
        assertEquals(0, ShadowToast.shownToastCount());
        // Index 21 is past the last effect and must take the failing path, adding exactly one
        // toast.
        editor.applyEffect(21);
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void shapeMasksThePhotoAndTheSeekBarBlursTheBackground() throws Exception {
        EditorActivity editor = editorWithPhoto();
        editor.findViewById(R.id.btnShape).performClick();
        idle();
        // The shape panel brings up the blur seek bar.
        assertEquals(View.VISIBLE, editor.blurSeekBar.getVisibility());
        tap(editor.rootList, editor.rootList.getChildAt(1));
        Bitmap framed = editor.resultBitmap;
        int side = framed.getWidth();
        // >>> 24 takes the alpha byte: 0 at the corner outside the shape, 255 at a quarter width
        // inside it.
        assertEquals(0, framed.getPixel(1, 1) >>> 24);
        assertEquals(255, framed.getPixel(side / 4, side / 2) >>> 24);
        assertTrue(isRed(framed.getPixel(side / 4, side / 2)));

        // Progress 5 blurs the background: two pixels left of the middle column the colour must be
        // neither red nor blue as isRed and isBlue judge it.
        editor.blurSeekBar.setProgress(5);
        Bitmap blurred = background(editor);
        int edge = blurred.getWidth() / 2;
        assertFalse(isRed(blurred.getPixel(edge - 2, 5)) || isBlue(blurred.getPixel(edge - 2, 5)));

        // Reset returns the bar to 0 and the background to sharp red there.
        editor.findViewById(R.id.tvReset).performClick();
        assertEquals(0, editor.blurSeekBar.getProgress());
        assertTrue(isRed(background(editor).getPixel(edge - 2, 5)));
    }

    private static Bitmap background(EditorActivity editor) {
        return ((BitmapDrawable) editor.canvasLayout.getBackground()).getBitmap();
    }

    @Test
    public void stickerAndSampleTapsAddThatImageToTheCanvas() throws Exception {
        EditorActivity editor = editorWithPhoto();
        editor.findViewById(R.id.btnLoadSticker).performClick();
        idle();
        // Sticker item 1 and sample item 0 each add one view, in tap order, tagged with its asset
        // path.
        tap(editor.rootList, editor.rootList.getChildAt(1));
        editor.findViewById(R.id.btnLoadSample).performClick();
        idle();
        // The notice text names the open panel.
        assertEquals("Samples", editor.notifyText.getText().toString());
        tap(editor.rootList, editor.rootList.getChildAt(0));
        assertEquals(2, editor.stickers.size());
        StickerView sticker = (StickerView) editor.stickers.get(0);
        assertEquals("sticker/sticker_01.png", sticker.getTag());
        assertEquals("sample/sample_00.png", ((View) editor.stickers.get(1)).getTag());
        assertEquals(editor.canvasLayout, sticker.getParent());
        // Each sticker is laid out halfWidth wide on canvasLayout, with its image as a
        // BitmapDrawable background.
        assertEquals(editor.halfWidth, sticker.getLayoutParams().width);
        assertTrue(sticker.getBackground() instanceof BitmapDrawable);
    }

    @Test
    public void panelsNeedAPhotoFirst() {
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class).setup().get();
        // Every photo-needing button must only toast, opening no panel and starting no activity.
        int[] buttons = { R.id.btnLoadEffect, R.id.btnShape, R.id.btnLoadSticker, R.id.btnLoadSample,
                R.id.btnLoadTextFont, R.id.btnSave, R.id.btnShare };
        for (int button : buttons) {
            editor.findViewById(button).performClick();
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith("You must add photo before"));
        }
        // One toast per button proves none was skipped or doubled.
        assertEquals(buttons.length, ShadowToast.shownToastCount());
        assertEquals(View.GONE, editor.controlLayout.getVisibility());
        assertEquals(View.GONE, editor.rlText.getVisibility());
        assertEquals(null, shadowOf(editor).getNextStartedActivity());
    }

    @Test
    public void nextButtonScrollsTheControlBarRight() {
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class).setup().get();
        editor.findViewById(R.id.btnnextcontrol).performClick();
        // Two seconds of main-looper time let the scroll settle; one press moves it 100 pixels.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(100, editor.controlScroll.getScrollX());
    }
}
