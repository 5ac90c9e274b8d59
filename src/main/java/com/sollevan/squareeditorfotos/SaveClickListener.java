/*
 * Saves the edited photo: with no source photo it only shows a toast; otherwise it closes the
 * editing panels, clears sticker content and starts a new SaveImageTask.
 */
package com.sollevan.squareeditorfotos;

import android.view.View;
import android.widget.Toast;

class SaveClickListener implements View.OnClickListener {

    final EditorActivity editor;

    SaveClickListener(EditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        if (editor.sourceBitmap == null) {
            Toast.makeText(
                    editor.getApplicationContext(),
                    "You must add photo before saving",
                    Toast.LENGTH_SHORT).show();
        } else {

            editor.controlLayout.setVisibility(View.GONE);
            editor.rlText.setVisibility(View.GONE);
            editor.clearStickerContent();
            editor.stickerControl.setVisibility(View.GONE);
            editor.stickerRoot.setVisibility(View.GONE);
            // A fresh task is made on each click, since an AsyncTask instance can be executed only
            // once.
            new SaveImageTask(editor).execute();
        }
    }
}
