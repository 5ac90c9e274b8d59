/*
 * Applies the effect at effectIndex off the UI thread and then shows the result. onPreExecute
 * shows a non-cancelable loading dialog stored in editor.dialog. doInBackground calls
 * editor.applyEffect and records any exception in failed. onPostExecute puts editor.resultBitmap
 * into frameView, sets the canvas background from baseBitmap and the blur seek bar, and dismisses
 * the dialog. effectIndex must be set before execute().
 */
package com.sollevan.squareeditorfotos;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.view.Window;
import android.widget.Toast;

import com.sollevan.squareeditorfotos.image.BitmapTransform;

public class EffectApplyTask extends AsyncTask<Void, Void, Void> {

    final EditorActivity editor;
    public int effectIndex;
    /**
     * Set when applyEffect throws; showEffectResult then shows the failure toast instead of the
     * old result.
     */
    boolean failed;

    public EffectApplyTask(EditorActivity editor) {
        this.editor = editor;
    }

    /**
     * Runs on the worker thread; catching everything here keeps the task going so onPostExecute
     * still runs and dismisses the dialog.
     */
    protected Void applyEffect(Void... params) {
        try {
            editor.applyEffect(effectIndex);
        } catch (Exception e) {
            failed = true;
        }
        return null;
    }

    @SuppressWarnings("deprecation")
    protected void showEffectResult(Void result) {
        try {
            if (failed) {
                // Throwing reuses the catch below, so a failed effect and a failure while
                // displaying it show the same toast.
                throw new IllegalStateException("effect " + effectIndex + " failed");
            }
            editor.frameView.setImageBitmap(editor.resultBitmap);
            // setBackgroundDrawable is for API levels below 16, where View.setBackground does not
            // exist.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                // The canvas background is baseBitmap filtered with the blur seek bar's current
                // value.
                editor.canvasLayout.setBackgroundDrawable(new BitmapDrawable(
                        editor.getResources(), BitmapTransform.applyFilter(
                        editor.baseBitmap, editor.blurSeekBar
                                .getProgress())));
            } else {
                editor.canvasLayout.setBackground(new BitmapDrawable(
                        editor.getResources(), BitmapTransform.applyFilter(
                        editor.baseBitmap,
                        editor.blurSeekBar.getProgress())));
            }
        } catch (Exception e) {
            Toast.makeText(
                    editor.getApplicationContext(),
                    "Couln't make photo with this effect, please try again with other effect.",
                    Toast.LENGTH_LONG).show();
        }
        try {
            // The dialog is dismissed once the result or the failure toast is shown.
            if (editor.dialog != null && editor.dialog.isShowing()) {
                editor.dialog.dismiss();
            }

        } catch (Exception ignored) {
        }
    }

    @Override
    protected Void doInBackground(Void... params) {
        return applyEffect(params);
    }

    @Override
    protected void onPostExecute(Void result) {
        showEffectResult(result);
    }

    @Override
    protected void onPreExecute() {
        try {
            // Each run replaces editor.dialog; showEffectResult dismisses whatever this field
            // holds when the task ends.
            editor.dialog = new Dialog(editor);
            // A transparent drawable makes the dialog window transparent.
            editor.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // requestWindowFeature has to come before setContentView, or Android throws; the catch
            // would then leave the dialog unshown.
            editor.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            editor.dialog.setContentView(R.layout.dialog_loading);
            editor.dialog.show();
            // Not cancelable, so back cannot dismiss the dialog while the effect runs.
            editor.dialog.setCancelable(false);
        } catch (Exception ignored) {
        }
    }
}
