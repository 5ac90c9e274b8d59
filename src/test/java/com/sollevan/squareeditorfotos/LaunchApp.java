/*
 * Renders HomeActivity's whole window into a display-sized bitmap and saves it as a PNG; the only
 * check is that the file is not empty.
 */
package com.sollevan.squareeditorfotos;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as its host does: opens the launcher, HomeActivity, lays its window out at the
 * display size and writes what it shows to target/screens/home.png. Run: mvn test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void start() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View root = home.getWindow().getDecorView();
        int width = home.getResources().getDisplayMetrics().widthPixels;
        int height = home.getResources().getDisplayMetrics().heightPixels;
        // EXACTLY specs force the decor view to the display size, and layout places it at the
        // origin; skipping either would leave the view unsized when drawn.
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap screen = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        // A relative path, resolved against the working directory the tests run in.
        File file = new File("target/screens/home.png");
        file.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(file);
        screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        assertTrue(file.length() > 0);
    }
}
