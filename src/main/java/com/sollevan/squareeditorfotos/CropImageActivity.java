/*
 * Loads the photo sized for the screen width, outlines the centred square on a copy, and waits for
 * OK or Cancel. CropOkClickListener calls saveSquare, which cuts that square from the loaded
 * bitmap and overwrites the source file.
 */
package com.sollevan.squareeditorfotos;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;

import com.sollevan.squareeditorfotos.image.BitmapLoader;

import java.io.FileOutputStream;

/**
 * Shows the photo at "image-path" with the square it keeps, the largest centred one. OK writes
 * that square back to the same path as JPEG and returns RESULT_OK; Cancel or back returns
 * RESULT_CANCELED.
 */
public class CropImageActivity extends Activity {

    String imagePath;
    Bitmap photo;
    /** The kept square: its side and top left corner in the photo. */
    int size, left, top;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);
        imagePath = getIntent().getStringExtra("image-path");
        int side = getResources().getDisplayMetrics().widthPixels;
        // The square cut and saved later comes from this decoded bitmap.
        photo = BitmapLoader.decodeSampledFile(this, new int[] { side, side }, imagePath);
        // A null bitmap ends the screen at once with RESULT_CANCELED, and return keeps the rest of
        // onCreate from using it.
        if (photo == null) {
            Toast.makeText(getApplicationContext(), "Couldn't open this photo", Toast.LENGTH_LONG).show();
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        // The preview marks the kept square with a white outline over the photo.
        Bitmap preview = photo.copy(Bitmap.Config.ARGB_8888, true);
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        // The outline is about 1% of the width and at least 2 px, so a 1080 px wide preview gets
        // 10 px.
        paint.setStrokeWidth(Math.max(2, preview.getWidth() / 100));
        paint.setColor(Color.WHITE);
        // For a 1080 x 1440 photo, size is 1080, left is 0 and top is 180.
        size = Math.min(photo.getWidth(), photo.getHeight());
        left = (photo.getWidth() - size) / 2;
        top = (photo.getHeight() - size) / 2;
        new Canvas(preview).drawRect(left, top, left + size, top + size, paint);
        ((ImageView) findViewById(R.id.cropimage)).setImageBitmap(preview);
        findViewById(R.id.btncropok).setOnClickListener(new CropOkClickListener(this));
        findViewById(R.id.btncropcancel).setOnClickListener(new CropCancelClickListener(this));
    }

    /**
     * Writes the centred square over the photo; on failure a toast shows and the screen stays.
     */
    void saveSquare() {
        // Cuts from the unmarked photo, not from the outlined preview.
        Bitmap square = Bitmap.createBitmap(photo, left, top, size, size);
        try {
            FileOutputStream stream = new FileOutputStream(imagePath);
            // Quality 100, written over the original file at imagePath.
            square.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            stream.close();
            setResult(RESULT_OK);
            finish();
        } catch (Exception ex) {
            Toast.makeText(getApplicationContext(), "Couldn't crop this photo", Toast.LENGTH_LONG).show();
        }
    }
}
