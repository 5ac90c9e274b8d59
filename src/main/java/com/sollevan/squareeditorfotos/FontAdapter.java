/*
 * Lists every file in the "font" asset folder as a preview row showing the word "text" in that
 * font. Each row's tag carries the full asset path, which FontItemClickListener reads to re-render
 * or create a text sticker in that font.
 */
package com.sollevan.squareeditorfotos;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.io.IOException;

public class FontAdapter extends BaseAdapter{
    
    final EditorActivity editor;
    
    /**
     * Holds bare file names from the asset folder and stays null if listing fails; "font/" is
     * prefixed wherever a full path is needed.
     */
    String[] fontNames = null;
    
    Context context;
    
    public FontAdapter(EditorActivity editor, Context c) {
        this.editor = editor;
        context = c;
        AssetManager am = editor.getAssets();
        try {
            fontNames = am.list("font");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    
    @Override
    public int getCount() {
        return fontNames.length;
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
        convertView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.textitem, null);
        
        TextView textView = (TextView) convertView
                .findViewById(R.id.text);
        // The typeface is created from the asset on every getView call, once per row shown.
        Typeface typeface = Typeface.createFromAsset(editor.getAssets(), "font/" + fontNames[position]);
        textView.setTypeface(typeface);
        textView.setTextColor(Color.parseColor("#ffffff"));
        // setTextSize(float) takes scaled pixels, so previews grow with the user's font-size
        // setting.
        textView.setTextSize(50);
        textView.setText("text");
        textView.setTag("font/" + fontNames[position]);
        textView.setOnClickListener(
                new FontItemClickListener(this, textView));
        
        return convertView;
    }

}
