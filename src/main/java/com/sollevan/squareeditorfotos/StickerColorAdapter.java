/*
 * Feeds the sticker colour palette: one swatch per editor.colorNames entry, each tagged with its
 * colour string and wired to a StickerColorClickListener.
 */
package com.sollevan.squareeditorfotos;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class StickerColorAdapter extends BaseAdapter{

    final EditorActivity editor;

    Context context;

    public StickerColorAdapter(EditorActivity editor, Context c) {
        this.editor = editor;
        context = c;
    }

    @Override
    public int getCount() {
        // Uses the same editor.colorNames list as the text-colour palette, so both palettes show
        // the same colours.
        return editor.colorNames.size();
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
        // A new row is inflated on each call; convertView is not reused.
        convertView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.viewstickercolor, null);

        ImageView imageView = (ImageView) convertView
                .findViewById(R.id.image);
        // A colour string Color.parseColor rejects throws while the row is built.
        imageView.setBackgroundColor(Color.parseColor((String) editor.colorNames.get(position)));
        imageView.setTag(editor.colorNames.get(position));
        imageView.setOnClickListener(
                new StickerColorClickListener(this, imageView));

        return convertView;
    }
}
