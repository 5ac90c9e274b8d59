/*
 * Tests stickers on the editor canvas. The sticker button fills editor.rootList, and tapping an
 * item appends a StickerView to editor.stickers. Touching a sticker makes it the active one: the
 * border view moves into it and the sticker controls replace the general controls. Rotate, zoom,
 * move, tint and delete then act on that sticker only. Text stickers come from the text panel;
 * picking a colour creates one, the pencil icon reopens it, and empty text removes it.
 */
package com.sollevan.squareeditorfotos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;

import com.devsmart.android.ui.HorizontalListView;
import com.sollevan.squareeditorfotos.touch.StickerView;

import org.junit.Test;

/** Picture and text stickers on the canvas. */
public class StickerTest extends EditorSupport {

    /**
     * The item is tapped through rootList so the list's own touch handling picks it. The last
     * element of stickers is returned on the assumption that the tap appended one.
     */
    private StickerView addSticker(EditorActivity editor, int item) {
        editor.findViewById(R.id.btnLoadSticker).performClick();
        idle();
        tap(editor.rootList, editor.rootList.getChildAt(item));
        return (StickerView) editor.stickers.get(editor.stickers.size() - 1);
    }

    private void select(StickerView sticker) {
        // Down and up at (5, 5) in the sticker's own space with no move between them count as a
        // selection, not a drag.
        touch(sticker, MotionEvent.ACTION_DOWN, 5, 5);
        touch(sticker, MotionEvent.ACTION_UP, 5, 5);
    }

    @Test
    public void aTouchedStickerIsTheOneTheButtonsChange() throws Exception {
        EditorActivity editor = editorWithPhoto();
        StickerView first = addSticker(editor, 0);
        StickerView second = addSticker(editor, 1);
        select(first);
        // Selection moves the shared border view into the chosen sticker and swaps the general
        // controls for the sticker controls.
        assertSame(first, editor.borderView.getParent());
        assertEquals(View.VISIBLE, editor.stickerControl.getVisibility());
        assertEquals(View.GONE, editor.controlLayout.getVisibility());
        select(second);
        // No children left on the first sticker: the border moved to the second.
        assertEquals(0, first.getChildCount());
        assertSame(second, editor.getActiveSticker());

        // A baseline, because the sticker's starting translation is not fixed by the test.
        float x = second.getTranslationX();
        float y = second.getTranslationY();
        editor.findViewById(R.id.btnrotateright).performClick();
        editor.findViewById(R.id.btnzoomin).performClick();
        editor.findViewById(R.id.btnright).performClick();
        editor.findViewById(R.id.btndown).performClick();
        // One press each: rotate by 10 degrees, scale by 0.1 and move by 10 px. The opposite
        // buttons undo exactly, for example scale 1.1 back to 1.0.
        assertEquals(10f, second.getRotation(), 0.01f);
        assertEquals(1.1f, second.getScaleX(), 0.01f);
        assertEquals(x + 10, second.getTranslationX(), 0.01f);
        assertEquals(y + 10, second.getTranslationY(), 0.01f);
        editor.findViewById(R.id.btnrotateleft).performClick();
        editor.findViewById(R.id.btnzoomout).performClick();
        editor.findViewById(R.id.btnleft).performClick();
        editor.findViewById(R.id.btnup).performClick();
        assertEquals(0f, second.getRotation(), 0.01f);
        assertEquals(1f, second.getScaleY(), 0.01f);
        assertEquals(x, second.getTranslationX(), 0.01f);
        assertEquals(y, second.getTranslationY(), 0.01f);
        assertEquals(0f, first.getRotation(), 0.01f);

        HorizontalListView swatches = (HorizontalListView) editor.findViewById(R.id.hsvsticker);
        // Lets the swatch list lay out its children before getChildAt(2) is read.
        idle();
        swatches.getChildAt(2).findViewById(R.id.image).performClick();
        assertNotNull(second.getBackground().getColorFilter());
        // The tint reaches the active sticker's background only.
        assertNull(first.getBackground().getColorFilter());

        editor.findViewById(R.id.btndeleteSticker).performClick();
        assertNull(second.getParent());
        assertEquals(1, editor.stickers.size());
        assertEquals(View.GONE, editor.stickerControl.getVisibility());
    }

    @Test
    public void aDragMovesTheStickerWithTheFinger() throws Exception {
        EditorActivity editor = editorWithPhoto();
        StickerView sticker = addSticker(editor, 0);
        float x = sticker.getTranslationX();
        touch(sticker, MotionEvent.ACTION_DOWN, 5, 5);
        touch(sticker, MotionEvent.ACTION_MOVE, 35, 5);
        // Moving from x 5 to x 35 shifts the translation by 30: the sticker follows the finger one
        // to one.
        assertEquals(x + 30, sticker.getTranslationX(), 0.01f);
    }

    @Test
    public void typedTextBecomesAStickerThatThePencilEdits() throws Exception {
        EditorActivity editor = editorWithPhoto();
        editor.findViewById(R.id.btnLoadTextFont).performClick();
        assertEquals(View.VISIBLE, editor.rlText.getVisibility());
        idle();
        editor.edtText.setText("Hi");
        HorizontalListView colors = (HorizontalListView) editor.findViewById(R.id.hsvcolor);
        HorizontalListView fonts = (HorizontalListView) editor.findViewById(R.id.hsvfont);
        // With text already typed, a colour pick creates the sticker at once.
        colors.getChildAt(2).findViewById(R.id.image).performClick();
        assertEquals(1, editor.stickers.size());
        StickerView text = (StickerView) editor.stickers.get(0);
        assertEquals("Hi", text.getStrText());
        // The colour stored is entry 2 of color_array, matching the swatch at index 2.
        assertEquals(editor.getResources().getStringArray(R.array.color_array)[2], text.getStrColor());
        editor.findViewById(R.id.imgok).performClick();
        assertEquals(View.GONE, editor.rlText.getVisibility());

        select(text);
        // Selecting a text sticker also attaches editIcon to it.
        assertSame(text, editor.editIcon.getParent());
        editor.editIcon.performClick();
        assertEquals("Hi", editor.edtText.getText().toString());
        // pending marks that the panel is editing an existing sticker rather than making a new
        // one.
        assertTrue(editor.pending);
        editor.edtText.setText("Bye");
        // A font pick commits the edit in place: the count stays at one, the text changes and the
        // sticker stays on canvasLayout.
        fonts.getChildAt(0).findViewById(R.id.text).performClick();
        assertEquals(1, editor.stickers.size());
        assertEquals("Bye", text.getStrText());
        assertSame(editor.canvasLayout, text.getParent());

        select(text);
        editor.editIcon.performClick();
        // Empty text followed by a colour pick removes the sticker from both the list and the
        // canvas.
        editor.edtText.setText("");
        colors.getChildAt(0).findViewById(R.id.image).performClick();
        assertTrue(editor.stickers.isEmpty());
        assertFalse(text.getParent() == editor.canvasLayout);
    }
}
