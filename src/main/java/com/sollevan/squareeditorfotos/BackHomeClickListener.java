/*
 * Asks for confirmation before leaving the editor: a click opens a Yes/No dialog, and
 * BackHomeDialogListener decides what the answer does.
 */
package com.sollevan.squareeditorfotos;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

class BackHomeClickListener implements View.OnClickListener {

    final EditorActivity editor;

    BackHomeClickListener(EditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // One listener instance serves both buttons and tells them apart by the button code; it
        // reaches the editor through this object's editor field.
        DialogInterface.OnClickListener dialogClickListener = new BackHomeDialogListener(this);
        AlertDialog.Builder builder = new AlertDialog.Builder(editor);
        builder.setMessage("Do you want to back to home?")
                .setPositiveButton("Yes", dialogClickListener)
                .setNegativeButton("No", dialogClickListener).show();
    }
}
