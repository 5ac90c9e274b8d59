/*
 * Opens the text panel for a new sticker after checking that a photo is loaded, first closing the
 * other panels and clearing the field.
 */
package com.sollevan.squareeditorfotos;

import android.view.View;
import android.widget.Toast;

/**
 * Opens the text panel empty for a new text sticker, closing the other panels.
 */
class TextFontClickListener implements View.OnClickListener {

    final EditorActivity editor;

    TextFontClickListener(EditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        if (editor.sourceBitmap == null) {
            Toast.makeText(
                    editor.getApplicationContext(),
                    "You must add photo before add text", Toast.LENGTH_SHORT)
                    .show();
        } else {
            editor.controlLayout.setVisibility(View.GONE);
            editor.clearStickerContent();
            editor.stickerControl.setVisibility(View.GONE);
            editor.stickerRoot.setVisibility(View.GONE);
            editor.edtText.setText("");
            // With pending false, the next colour or font tap does not change an existing sticker;
            // EditIconClickListener sets it to true.
            editor.pending = false;
            editor.rlText.setVisibility(View.VISIBLE);
        }
    }
}
