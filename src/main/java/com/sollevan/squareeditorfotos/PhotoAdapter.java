/*
 * Backs the album grid with a list of file paths, filled by addPhoto and emptied by clearPhotos.
 * getView builds a new square ImageView for each position and decodes its file on every call.
 */
package com.sollevan.squareeditorfotos;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.sollevan.squareeditorfotos.image.BitmapLoader;

import java.util.ArrayList;

/**
 * The album grid: one square thumbnail per saved photo, a third of the display wide. Each cell
 * carries its path as tag and opens the album's Share / Delete menu on a long press.
 */
public class PhotoAdapter extends BaseAdapter {

    final AlbumActivity activity;

    Context context;

    /**
     * Insertion order is the display order, and duplicates are kept.
     */
    private final ArrayList<String> paths = new ArrayList<String>();

    public PhotoAdapter(AlbumActivity activity, Context c) {
        this.activity = activity;
        context = c;
    }

    void addPhoto(String path) {
        paths.add(path);
    }

    void clearPhotos() {
        paths.clear();
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public Object getItem(int position) {
        return paths.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // displayWidth must be set before the grid lays out; at 1080 each cell is 360 px.
        int size = AppConfig.displayWidth / 3;
        // convertView is never reused, so scrolling back to a cell decodes its file again.
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new AbsListView.LayoutParams(size, size));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageBitmap(BitmapLoader.decodeSampledFile(context,
                new int[] { size, size }, paths.get(position)));
        imageView.setTag(paths.get(position));
        // Registering each cell lets a long press open the album's context menu, and the tag tells
        // the menu which file it is.
        activity.registerForContextMenu(imageView);
        return imageView;
    }
}
