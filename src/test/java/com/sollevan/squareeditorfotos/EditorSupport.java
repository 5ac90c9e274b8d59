/*
 * Base for the editor tests. It runs Robolectric with native graphics, so bitmaps hold real
 * pixels, and routes AsyncTasks to a paused executor that tests drain with idle(). Helpers write
 * red/blue JPEGs, bring an editor to the state of having a square photo, send touches, and
 * classify pixels loosely enough to allow for JPEG and scaling.
 */
package com.sollevan.squareeditorfotos;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Drives the editor as its users and the camera, gallery and cropper do.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class EditorSupport {

    /**
     * One per test instance; tasks queue here and run only when runAll is called.
     */
    final PausedExecutorService executor = new PausedExecutorService();

    @Before
    public void runTasksHere() {
        // Installed before each test so that tasks started during activity setup also queue on
        // this executor.
        ShadowPausedAsyncTask.overrideExecutor(executor);
    }

    void idle() {
        // Three rounds because a finished task may post to the main looper, which can start
        // another task; a chain longer than three steps would be left unfinished.
        for (int i = 0; i < 3; i++) {
            executor.runAll();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** A JPEG whose left half is red and right half blue. */
    static void writePhoto(String path, int width, int height) throws IOException {
        // The overload closes the stream once the photo is written.
        writePhoto(new FileOutputStream(path), width, height);
    }

    static void writePhoto(OutputStream out, int width, int height) throws IOException {
        Bitmap photo = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(photo);
        canvas.drawColor(Color.RED);
        Paint paint = new Paint();
        paint.setColor(Color.BLUE);
        // The split uses integer division: blue begins at x 20 for a width of 40 and at x 200 for
        // 400.
        canvas.drawRect(width / 2, 0, width, height, paint);
        // Even at quality 100 JPEG shifts colour values, hence the thresholds in isRed and isBlue.
        photo.compress(Bitmap.CompressFormat.JPEG, 100, out);
        out.close();
    }

    /** The editor after a square photo came back from the camera and the cropper. */
    EditorActivity editorWithPhoto() throws IOException {
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class).setup().get();
        // Already square, and written before the camera result because the editor reads it from
        // tempPhotoPath.
        writePhoto(AppConfig.tempPhotoPath, 200, 200);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ShadowActivity shadow = shadowOf(editor);
        // The first result answers the camera and the second answers the cropper without running
        // it, so the editor loads the 200x200 file as written.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        idle();
        return editor;
    }

    /** A finger down and up at the centre of the view, sent through the parent. */
    void tap(View parent, View child) {
        // Coordinates are in the parent's space, taken from the child's layout box, so the child
        // must already be laid out.
        touch(parent, MotionEvent.ACTION_DOWN, child.getLeft() + child.getWidth() / 2f,
                child.getTop() + child.getHeight() / 2f);
        touch(parent, MotionEvent.ACTION_UP, child.getLeft() + child.getWidth() / 2f,
                child.getTop() + child.getHeight() / 2f);
        idle();
    }

    static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down and event time are equal and meta state is 0.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    static boolean isRed(int pixel) {
        // Loose bounds, because JPEG and scaling move channels away from pure 255 and 0.
        return Color.red(pixel) > 200 && Color.blue(pixel) < 60;
    }

    static boolean isBlue(int pixel) {
        return Color.blue(pixel) > 200 && Color.red(pixel) < 60;
    }
}
