/*
 * Tests how a photo gets into the editor. On start, EditorActivity shows a Camera/Gallery picker,
 * and each choice starts an activity for a result. That result ends up at AppConfig.tempPhotoPath
 * and is handed to CropImageActivity under the "image-path" extra. The cropper's OK result goes
 * back to the editor, which after idle() shows a square bitmap at screen width. Robolectric's
 * receiveResult stands in for the camera, the gallery and the hand-off between activities. Cancel
 * and an unreadable path are checked on the cropper alone.
 */
package com.sollevan.squareeditorfotos;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** Getting a photo in: the picker, camera, gallery and the cropper. */
public class EditorPhotoTest extends EditorSupport {

    /**
     * Set only by startEditor, so every test calls that before reading it or taking its shadow.
     */
    private EditorActivity editor;

    /**
     * setup() runs create, start and resume, so the picker is already showing when the latest
     * AlertDialog is read.
     */
    private AlertDialog startEditor() {
        editor = Robolectric.buildActivity(EditorActivity.class).setup().get();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void startAsksForCameraOrGallery() {
        AlertDialog picker = startEditor();
        assertTrue(picker.isShowing());
        // Item 0 is Camera and item 1 is Gallery; the clickOnItem indexes in every test rely on
        // this order.
        assertEquals("Camera", picker.getListView().getAdapter().getItem(0));
        assertEquals("Gallery", picker.getListView().getAdapter().getItem(1));
    }

    @Test
    public void cameraWritesToTempPhotoThenOpensCropper() {
        // With storage reported as mounted, the camera's EXTRA_OUTPUT must be a file Uri of
        // tempPhotoPath.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(startEditor()).clickOnItem(0);
        ShadowActivity editor = shadowOf(this.editor);
        Intent camera = editor.getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        assertEquals(Uri.fromFile(new File(AppConfig.tempPhotoPath)),
                camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        // The result carries no data intent, so the editor has to find the photo at the output
        // location on its own.
        editor.receiveResult(camera, Activity.RESULT_OK, null);
        assertCropperOpened(editor);
    }

    @Test
    public void withoutExternalStorageTheCapturedPhotoReachesTheCanvas() throws Exception {
        // Storage state is left unset here, so the photo is written through the content resolver
        // to whatever Uri the camera intent names, with no file path assumed.
        shadowOf(startEditor()).clickOnItem(0);
        ShadowActivity shadow = shadowOf(editor);
        Intent camera = shadow.getNextStartedActivityForResult().intent;
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        writePhoto(editor.getContentResolver().openOutputStream(output), 40, 30);
        shadow.receiveResult(camera, Activity.RESULT_OK, null);
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop).setup().get();
        // Width 40 shows that the cropper decoded the 40x30 photo written through that Uri.
        assertEquals(40, cropper.photo.getWidth());
        cropper.findViewById(R.id.btncropok).performClick();
        // A finishing cropper does not deliver its result to the editor by itself, so the test
        // passes RESULT_OK back with the crop intent.
        shadow.receiveResult(crop, Activity.RESULT_OK, null);
        // Lets the editor's background loading finish and post to the main thread before
        // resultBitmap is read.
        idle();
        // Pixel (2, 2) lies in the red left half of the photo.
        assertTrue(isRed(editor.resultBitmap.getPixel(2, 2)));
    }

    @Test
    public void galleryPickIsCopiedToTempPhotoThenCropperOpens() throws Exception {
        shadowOf(startEditor()).clickOnItem(1);
        ShadowActivity editor = shadowOf(this.editor);
        Intent gallery = editor.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        // A file in the JVM temp directory, away from tempPhotoPath, so the copy step can be
        // observed.
        File picked = File.createTempFile("picked", ".jpg");
        writePhoto(picked.getPath(), 40, 30);
        editor.receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // Byte-for-byte equality means the pick is copied as is, not decoded and encoded again.
        assertArrayEquals(Files.readAllBytes(picked.toPath()),
                Files.readAllBytes(new File(AppConfig.tempPhotoPath).toPath()));
        assertCropperOpened(editor);
    }

    /**
     * Consumes the next started-for-result intent, so it must come right after the result that
     * triggers the cropper.
     */
    private static void assertCropperOpened(ShadowActivity editor) {
        Intent crop = editor.getNextStartedActivityForResult().intent;
        assertEquals(CropImageActivity.class.getName(), crop.getComponent().getClassName());
        assertEquals(AppConfig.tempPhotoPath, crop.getStringExtra("image-path"));
    }

    @Test
    public void croppedSquareAppearsOnCanvasWithDefaultShape() throws Exception {
        AlertDialog picker = startEditor();
        // Written before the camera result arrives, because the editor reads the captured photo
        // from tempPhotoPath.
        writePhoto(AppConfig.tempPhotoPath, 400, 300);
        shadowOf(picker).clickOnItem(0);
        ShadowActivity shadow = shadowOf(editor);
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        Intent crop = shadow.getNextStartedActivityForResult().intent;

        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop).setup().get();
        cropper.findViewById(R.id.btncropok).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        // The cropper writes its square back over tempPhotoPath. With a 400x300 photo the side is
        // 300, and square x 130 and x 170 fall on photo x 180 (red) and x 220 (blue), 20 px either
        // side of the colour change.
        Bitmap square = BitmapFactory.decodeFile(AppConfig.tempPhotoPath);
        assertEquals(300, square.getWidth());
        assertEquals(300, square.getHeight());
        // The kept square is x 50..350 of the photo, whose colours change at x 200.
        assertTrue(isRed(square.getPixel(130, 150)));
        assertTrue(isBlue(square.getPixel(170, 150)));

        shadow.receiveResult(crop, Activity.RESULT_OK, null);
        idle();
        Bitmap shown = editor.resultBitmap;
        // The frame shows the very bitmap held in resultBitmap, not a copy.
        assertSame(shown, ((android.graphics.drawable.BitmapDrawable) editor.frameView.getDrawable()).getBitmap());
        // The 300 px crop is scaled to a square of AppConfig.screenWidth.
        assertEquals(AppConfig.screenWidth, shown.getWidth());
        assertEquals(AppConfig.screenWidth, shown.getHeight());
        assertTrue(isRed(shown.getPixel(2, 2)));
        // Red at the top left and blue 3 px inside the bottom right show that left-to-right order
        // survives scaling.
        assertTrue(isBlue(shown.getPixel(shown.getWidth() - 3, shown.getHeight() - 3)));
        // The picker is dismissed once a photo has arrived.
        assertFalse(picker.isShowing());
    }

    @Test
    public void cropCancelReturnsNothingAndKeepsTheFile() throws Exception {
        // A separate file, so the test can show that cancelling leaves arbitrary input untouched.
        File photo = File.createTempFile("photo", ".jpg");
        writePhoto(photo.getPath(), 40, 30);
        byte[] before = Files.readAllBytes(photo.toPath());
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class,
                new Intent().putExtra("image-path", photo.getPath())).setup().get();
        cropper.findViewById(R.id.btncropcancel).performClick();
        assertTrue(cropper.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cropper).getResultCode());
        // Unchanged bytes: a cancel writes nothing.
        assertArrayEquals(before, Files.readAllBytes(photo.toPath()));
    }

    @Test
    public void unreadableCropInputIsRefused() {
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class,
                new Intent().putExtra("image-path", "/no/such/photo.jpg")).setup().get();
        assertTrue(cropper.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cropper).getResultCode());
        assertEquals("Couldn't open this photo", ShadowToast.getTextOfLatestToast());
        // No bitmap is kept when decoding fails, and the cropper finishes with a toast instead.
        assertNull(cropper.photo);
    }
}
