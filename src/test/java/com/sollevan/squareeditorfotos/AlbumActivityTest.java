/*
 * Builds AlbumActivity first, then writes photos into AppConfig.albumPath with set modification
 * times and pauses and resumes it, so each test sees the listing the album builds on resume.
 * Long-press menus are driven through the latest AlertDialog.
 */
package com.sollevan.squareeditorfotos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.GridView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

/** The album: saved photos newest first, a notice when empty, Share and Delete on long press. */
public class AlbumActivityTest extends EditorSupport {

    private ActivityController<AlbumActivity> controller;

    /**
     * Takes at most three names, one per entry of minutes.
     */
    private AlbumActivity albumWith(String... names) throws Exception {
        controller = Robolectric.buildActivity(AlbumActivity.class).setup();
        File folder = new File(AppConfig.albumPath);
        folder.mkdirs();
        // Minute offsets per name: the first file is oldest, the second newest, the third between,
        // so oldest.jpg, newest.jpg and middle.jpg get ages matching their names.
        long[] minutes = { 0, 2, 1 };
        for (int i = 0; i < names.length; i++) {
            File photo = new File(folder, names[i]);
            writePhoto(photo.getPath(), 30, 30);
            // The same base for every file, so only the minute offsets decide the order.
            photo.setLastModified(1_000_000_000_000L + minutes[i] * 60_000L);
        }
        controller.pause().resume();
        idle();
        return controller.get();
    }

    @Test
    public void photosAreListedNewestFirst() throws Exception {
        AlbumActivity album = albumWith("oldest.jpg", "newest.jpg", "middle.jpg");
        assertTrue(album.adapter.getItem(0).toString().endsWith("newest.jpg"));
        assertTrue(album.adapter.getItem(1).toString().endsWith("middle.jpg"));
        assertTrue(album.adapter.getItem(2).toString().endsWith("oldest.jpg"));
        GridView grid = (GridView) album.findViewById(R.id.gridview);
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(View.GONE, album.findViewById(R.id.textViewNofify).getVisibility());
        // Each grid cell carries its item, the photo's path, as its tag.
        assertEquals(album.adapter.getItem(0), grid.getChildAt(0).getTag());
    }

    @Test
    public void emptyAlbumShowsItsNotice() throws Exception {
        AlbumActivity album = albumWith();
        assertEquals(View.VISIBLE, album.findViewById(R.id.textViewNofify).getVisibility());
        assertEquals(View.GONE, album.findViewById(R.id.gridview).getVisibility());
    }

    @Test
    public void longPressOffersShareAndDelete() throws Exception {
        AlbumActivity album = albumWith("a.jpg", "b.jpg");
        // With a.jpg at minute 0 and b.jpg at minute 2, cell 1 is a.jpg, the older one.
        View cell = ((GridView) album.findViewById(R.id.gridview)).getChildAt(1);
        String path = (String) cell.getTag();
        choose(cell, 0);
        // Share starts a chooser whose EXTRA_INTENT carries the file Uri as EXTRA_STREAM; the file
        // stays.
        Intent share = shadowOf(album).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.fromFile(new File(path)), share.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(new File(path).exists());

        // Delete removes the file and its item, leaving one.
        choose(cell, 1);
        assertFalse(new File(path).exists());
        assertEquals(1, album.adapter.getCount());
        // Deleting the last photo brings the empty notice back.
        choose(((GridView) album.findViewById(R.id.gridview)).getChildAt(0), 1);
        assertEquals(View.VISIBLE, album.findViewById(R.id.textViewNofify).getVisibility());
    }

    /** Long-presses the cell and picks item 0 (Share) or 1 (Delete) of its menu. */
    private void choose(View cell, int item) {
        // true only if a long-click listener took the press.
        assertTrue(cell.performLongClick());
        idle();
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        // The label check keeps the index tied to the menu's order.
        assertEquals(item == 0 ? "Share" : "Delete", menu.getListView().getAdapter().getItem(item).toString());
        shadowOf(menu).clickOnItem(item);
        idle();
    }
}
