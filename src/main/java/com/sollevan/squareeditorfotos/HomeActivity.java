/*
 * Entry screen whose three buttons each get an OpenScreenListener for one target activity. Nothing
 * else happens here, so each screen sets up its own state.
 */
package com.sollevan.squareeditorfotos;

import android.app.Activity;
import android.os.Bundle;

/**
 * The launcher: Edit, Album and About, each opening its screen.
 */
public class HomeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        findViewById(R.id.btnedit).setOnClickListener(new OpenScreenListener(this, EditorActivity.class));
        findViewById(R.id.btnalbum).setOnClickListener(new OpenScreenListener(this, AlbumActivity.class));
        findViewById(R.id.btnabout).setOnClickListener(new OpenScreenListener(this, AboutActivity.class));
    }
}
