/*
 * Tests what follows once a photo is on the canvas. Save writes a JPEG into AppConfig.saveDirPath
 * and opens AlbumActivity, which lists that directory. Share re-renders the canvas into
 * tempPhotoPath and sends it through a chooser. Home and Back both ask the same question before
 * the editor finishes.
 */
package com.sollevan.squareeditorfotos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.GridView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

/** Saving to the album, sharing, and leaving the editor. */
public class EditorSaveShareTest extends EditorSupport {

    @Test
    public void savedPhotoLandsInTheAlbumWhichListsIt() throws Exception {
        EditorActivity editor = editorWithPhoto();
        editor.findViewById(R.id.btnSave).performClick();
        idle();
        File[] saved = new File(AppConfig.saveDirPath).listFiles();
        // A single Save press yields exactly one .jpg file.
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpg"));
        // Screen-width width shows that the displayed canvas is saved, not the 200 px source.
        assertEquals(AppConfig.screenWidth, BitmapFactory.decodeFile(saved[0].getPath()).getWidth());
        Intent album = shadowOf(editor).getNextStartedActivity();
        assertEquals(AlbumActivity.class.getName(), album.getComponent().getClassName());
        assertTrue(AppConfig.loadAdOnResume);

        AlbumActivity albumActivity = Robolectric.buildActivity(AlbumActivity.class, album).setup().get();
        // Lets the album finish loading before its adapter is read.
        idle();
        // The album opened after a save points albumPath at the save directory.
        assertEquals(AppConfig.saveDirPath, AppConfig.albumPath);
        assertEquals(saved[0].getAbsolutePath(), albumActivity.adapter.getItem(0));
        assertEquals(1, ((GridView) albumActivity.findViewById(R.id.gridview)).getAdapter().getCount());
        assertFalse(AppConfig.loadAdOnResume);
    }

    @Test
    public void shareOffersTheWrittenPhoto() throws Exception {
        EditorActivity editor = editorWithPhoto();
        editor.findViewById(R.id.btnShare).performClick();
        Intent chooser = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared stream is tempPhotoPath, the same file the camera and cropper use, so sharing
        // overwrites it with the canvas, as the width check below confirms.
        assertEquals(Uri.fromFile(new File(AppConfig.tempPhotoPath)), share.getParcelableExtra(Intent.EXTRA_STREAM));
        Bitmap written = BitmapFactory.decodeFile(AppConfig.tempPhotoPath);
        assertEquals(AppConfig.screenWidth, written.getWidth());
    }

    @Test
    public void homeButtonAndBackAskBeforeLeaving() {
        // No photo is needed: the leave prompt appears on an empty editor too.
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class).setup().get();
        editor.findViewById(R.id.btnHome).performClick();
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(editor.isFinishing());
        editor.onBackPressed();
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(editor.isFinishing());
        editor.onBackPressed();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(editor.isFinishing());

        // A fresh editor shows that Home with a yes answer finishes without a Back press first.
        EditorActivity other = Robolectric.buildActivity(EditorActivity.class).setup().get();
        other.findViewById(R.id.btnHome).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(other.isFinishing());
    }

    private void answer(int button) {
        // The message check fails the test if some other dialog came up last. idle() afterwards
        // runs the work the click posts.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to back to home?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(button).performClick();
        idle();
    }
}
