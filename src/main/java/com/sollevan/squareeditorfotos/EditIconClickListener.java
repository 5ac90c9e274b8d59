/*
 * Loads the selected text sticker's text into the text field and opens the text panel in edit
 * mode.
 */
package com.sollevan.squareeditorfotos;

import android.view.View;

import com.sollevan.squareeditorfotos.touch.StickerView;

/**
 * The pencil on a selected text sticker: opens the text panel with that sticker's text, so the
 * next colour or font tap changes it in place.
 */
class EditIconClickListener implements View.OnClickListener {

    final EditorActivity editor;

    EditIconClickListener(EditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // The icon's tag names the sticker to edit, as findSticker looks it up; a null tag would
        // throw here.
        StickerView sticker = editor.findSticker(editor.editIcon.getTag().toString());
        editor.edtText.setText(sticker.getStrText());
        // Setting pending to true marks that the panel edits an existing sticker;
        // TextFontClickListener and TextOkClickListener set it back to false.
        editor.pending = true;
        editor.controlLayout.setVisibility(View.GONE);
        editor.stickerControl.setVisibility(View.GONE);
        editor.rlText.setVisibility(View.VISIBLE);
    }
}
