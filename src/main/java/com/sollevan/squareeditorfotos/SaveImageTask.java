/*
 * Saves the edited image behind a loading dialog. onPreExecute shows a non-cancelable dialog in
 * editor.dialog, and the background step returns an empty string without doing work. onPostExecute
 * calls editor.saveImage on the UI thread, dismisses the dialog and either opens AlbumActivity or
 * shows an error toast.
 */
package com.sollevan.squareeditorfotos;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.view.Window;
import android.widget.Toast;

class SaveImageTask extends AsyncTask<Void, Void, String> {

    final EditorActivity editor;

    SaveImageTask(EditorActivity editor) {
        this.editor = editor;
    }

    protected String saveImage(Void... params) {
        return "";
    }

    protected void showSaveResult(String s) {
        // The save runs here, on the UI thread, after the dialog has appeared; the status it
        // returns, not s, decides the outcome.
        String saveStatus = editor.saveImage();
        try {
            if (editor.dialog != null && editor.dialog.isShowing()) {
                editor.dialog.dismiss();
            }

        } catch (Exception ignored) {
        }
        if (saveStatus != "") {
            // Sets the shared AppConfig.loadAdOnResume flag only on the success path.
            AppConfig.loadAdOnResume = true;
            Toast.makeText(editor.getApplicationContext(),
                    "Save successful", Toast.LENGTH_SHORT).show();
            // The album screen is started on top of the editor, which stays on the back stack.
            Intent intent = new Intent().setClass(editor,
                    AlbumActivity.class);
            editor.startActivity(intent);
        } else {
            Toast.makeText(editor.getApplicationContext(),
                    "Couldn't save photo, error", Toast.LENGTH_SHORT)
                    .show();
        }
    }

    @Override
    protected String doInBackground(Void... params) {
        return saveImage(params);
    }

    @Override
    protected void onPostExecute(String s) {
        showSaveResult(s);
    }

    @Override
    protected void onPreExecute() {
        try {
            editor.dialog = new Dialog(editor);
            editor.dialog.getWindow().setBackgroundDrawable(
                    new ColorDrawable(Color.TRANSPARENT));
            editor.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            editor.dialog.setContentView(R.layout.dialog_loading);
            editor.dialog.show();
            editor.dialog.setCancelable(false);

        } catch (Exception ignored) {
        }

    }
}
