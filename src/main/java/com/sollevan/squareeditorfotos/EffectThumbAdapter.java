/*
 * Supplies circular thumbnails for the asset paths in editor.assetList, a list shared with the
 * square thumbnail adapters. When editor.currentFolder is "effect", each row also gets its name
 * from the effect_array resource, drawn in the editor's typeface.
 */
package com.sollevan.squareeditorfotos;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sollevan.squareeditorfotos.image.BitmapLoader;

public class EffectThumbAdapter extends BaseAdapter {

    final EditorActivity editor;

    Context context;

    public EffectThumbAdapter(EditorActivity editor, Context c) {
        this.editor = editor;
        context = c;
    }

    /**
     * Appends to the editor's list, not one owned here, so any adapter reading editor.assetList
     * sees the new path.
     */
    void addItem(String path) {
        editor.assetList.add(path);
    }

    @Override
    public int getCount() {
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
        // A new row is inflated on every call; convertView is not reused.
        convertView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.viewitemcircle, null);
        ImageView imageView = (ImageView) convertView
                .findViewById(R.id.image);

        // Labels line up with paths by position, so effect_array needs at least as many entries as
        // assetList, or the lookup throws.
        if (editor.currentFolder.equals("effect")) {
            String[] effectNames = editor.getResources().getStringArray(R.array.effect_array);
            TextView textView = (TextView) convertView.findViewById(R.id.text);
            textView.setText(effectNames[position]);
            AppConfig.applyTypeface(editor, textView, editor.tf);
        }

        // Each thumbnail is decoded against a thumbSize by thumbSize target.
        imageView.setImageBitmap(BitmapLoader.decodeSampledAsset(
                context, new int[]{editor.thumbSize, editor.thumbSize},
                (String) editor.assetList.get(position)));

        return convertView;
    }
}
