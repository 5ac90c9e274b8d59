/*
 * Handles the answer to an exit confirmation: the positive button finishes the editor, the
 * negative one does nothing beyond letting the dialog close.
 */
package com.sollevan.squareeditorfotos;

import android.content.DialogInterface;

class ExitConfirmListener implements DialogInterface.OnClickListener {

    final EditorActivity editor;

    ExitConfirmListener(EditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                editor.finish();
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                break;
        }
    }
}
