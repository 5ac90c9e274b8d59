/*
 * Feeds the text-colour palette: one swatch per entry of editor.colorNames, each wired to a
 * ColorItemClickListener that applies that colour to text stickers.
 */
package com.sollevan.squareeditorfotos;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ColorPaletteAdapter extends BaseAdapter{
    
    final EditorActivity editor;
    
    Context context;
    
    public ColorPaletteAdapter(EditorActivity editor, Context c) {
        this.editor = editor;
        context = c;
    }
    
    @Override
    public int getCount() {
        // Rows are read from editor.colorNames by position; getItem and getItemId give no data, so
        // callers work from positions.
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
        // A new row is inflated on each call and convertView is not reused, so every row gets its
        // own fresh view and listener.
        convertView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.viewcolor, null);
        
        ImageView imageView = (ImageView) convertView
                .findViewById(R.id.image);
        // The same string is both the drawn colour and the tag the click listener parses; an entry
        // Color.parseColor rejects throws here while the row is built.
        imageView.setBackgroundColor(Color.parseColor((String) editor.colorNames.get(position)));
        imageView.setTag(editor.colorNames.get(position));
        imageView.setOnClickListener(
                new ColorItemClickListener(this, imageView));
        
        return convertView;
    }
}
