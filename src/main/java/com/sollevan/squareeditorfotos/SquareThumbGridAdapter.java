/*
 * Same code as SquareThumbAdapter: square thumbnails for editor.assetList decoded at thumbSize, in
 * a separate adapter class over the same shared list.
 */
package com.sollevan.squareeditorfotos;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.sollevan.squareeditorfotos.image.BitmapLoader;

public class SquareThumbGridAdapter extends BaseAdapter{

    final EditorActivity editor;

    Context context;
    
    public SquareThumbGridAdapter(EditorActivity editor, Context c) {
        this.editor = editor;
        context = c;
    }
    
    /**
     * Appends to the shared editor.assetList, not a list of its own.
     */
    void addItem(String path) {
        editor.assetList.add(path);
    }
    
    @Override
    public int getCount() {
        // Count follows editor.assetList; getItem and getItemId give no data, so rows are known
        // only by position.
        return editor.assetList.size();
    }
    
    @Override
    public Object getItem(int position) {
        return null;
    }
    
    @Override
    public long getItemId(int position) {
        return 0;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Every call inflates a new viewitemsquare row and decodes its asset again; convertView is
        // ignored.
        convertView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.viewitemsquare, null);
        ImageView imageView = (ImageView) convertView
                .findViewById(R.id.image);

        // Each thumbnail is decoded against a thumbSize by thumbSize target.
        imageView.setImageBitmap(BitmapLoader.decodeSampledAsset(
                context,new int[] { editor.thumbSize, editor.thumbSize },
                (String) editor.assetList.get(position)));
        
        return convertView;
    }

}
