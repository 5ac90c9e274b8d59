/*
 * Static state shared by the screens, namely file paths, screen sizes and the ad flag, plus bitmap
 * helpers. The fields are plain statics, so they hold only what some screen wrote earlier in the
 * same process. blend, createTextBitmap and removeStickerByTag use only their arguments.
 */
package com.sollevan.squareeditorfotos;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sollevan.squareeditorfotos.touch.StickerView;

/**
 * Paths, screen sizes and flags shared by the screens, with the drawing helpers they use.
 */
public class AppConfig {

    /** Where the camera writes and the cropper reads; set by the editor and the album. */
    public static String tempPhotoPath;
    /** The folder the editor saves into. */
    public static String saveDirPath;
    /** The folder the album lists; the same folder as saveDirPath. */
    public static String albumPath;
    /** The name of the app's one picture folder. */
    public static String albumFolder = "SquareEditorFotos";
    public static int screenWidth;
    public static int screenHeight;
    public static int displayWidth;
    /** Set after a save; the album then requests one interstitial when it resumes. */
    public static boolean loadAdOnResume;

    public static int dpToPx(int dp, Context context) {
        // Scales by the display density and rounds: 10 dp at density 2.75 is 27.5, which rounds to
        // 28 px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Sets the typeface on a TextView, and on every TextView below a ViewGroup.
     */
    public static void applyTypeface(Context context, View view, Typeface typeface) {
        // Recurses through the whole tree and leaves views that are neither TextView nor ViewGroup
        // alone; a Button is a TextView, so it matches the first branch.
        if (view instanceof TextView) {
            ((TextView) view).setTypeface(typeface);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                applyTypeface(context, group.getChildAt(i), typeface);
            }
        }
    }

    /**
     * A new bitmap of base's size that keeps base where the overlay, stretched to base's size and
     * moved right and down by offset pixels, is opaque, and is transparent elsewhere.
     */
    public static Bitmap blend(Bitmap base, Bitmap overlay, int offset) {
        Bitmap result = Bitmap.createBitmap(base.getWidth(), base.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(base, 0, 0, paint);
        // DST_IN keeps each base pixel scaled by the overlay's alpha, so transparent overlay
        // pixels clear the base.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        // The null source rect stretches the whole overlay to base's size; with offset 10 on a 500
        // px base it spans 10 to 510, so its last 10 pixels fall off the bitmap.
        canvas.drawBitmap(overlay, null, new Rect(offset, offset, offset + base.getWidth(),
                offset + base.getHeight()), paint);
        return result;
    }

    /**
     * Removes from the layout every StickerView whose tag equals tag.
     */
    public static void removeStickerByTag(RelativeLayout layout, String tag) {
        // Walks backwards so a removal does not shift indices not yet visited; a sticker with no
        // tag never matches, and tag itself must not be null.
        for (int i = layout.getChildCount() - 1; i >= 0; i--) {
            View child = layout.getChildAt(i);
            if (child instanceof StickerView && tag.equals(child.getTag())) {
                layout.removeViewAt(i);
            }
        }
    }

    /**
     * The text in one line, drawn on a transparent bitmap just large enough for it.
     */
    public static Bitmap createTextBitmap(String text, int color, Typeface typeface) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTypeface(typeface);
        paint.setTextSize(80);
        paint.setColor(color);
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        // The measured width is rounded up and kept at least 1, so an empty string still gives a
        // valid bitmap.
        int width = Math.max(1, (int) Math.ceil(paint.measureText(text)));
        // The height spans the font's top to bottom at size 80, whatever characters the text
        // holds.
        Bitmap bitmap = Bitmap.createBitmap(width, metrics.bottom - metrics.top,
                Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.TRANSPARENT);
        // The baseline sits at -top, a positive value, so the highest edge the font allows lands
        // on row 0.
        new Canvas(bitmap).drawText(text, 0, -metrics.top, paint);
        return bitmap;
    }
}
