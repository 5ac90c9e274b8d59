/*
 * Share button: after checking that a photo is loaded, it saves the canvas through saveTempPhoto
 * and offers the file through an ACTION_SEND chooser.
 */
package com.sollevan.squareeditorfotos;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import java.io.File;

/**
 * Writes the canvas to the temporary photo and offers it to other apps.
 */
class ShareClickListener implements View.OnClickListener {

    final EditorActivity editor;

    ShareClickListener(EditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        if (editor.sourceBitmap == null) {
            Toast.makeText(
                    editor.getApplicationContext(),
                    "You must add photo before sharing", Toast.LENGTH_SHORT)
                    .show();
            return;
        }
        String path = editor.saveTempPhoto();
        // saveTempPhoto signals a failed save with an empty path.
        if (path.isEmpty()) {
            Toast.makeText(editor.getApplicationContext(),
                    "Couldn't share photo, error", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/jpeg");
        share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
        // createChooser shows the app picker every time, even when a default app for image/jpeg is
        // set.
        editor.startActivity(Intent.createChooser(share, "Share photo"));
    }
}
