/*
 * Swatch tap handler: it reads a colour string from the swatch's tag and tints the active
 * sticker's background with it.
 */
package com.sollevan.squareeditorfotos;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;

import com.sollevan.squareeditorfotos.touch.StickerView;

/**
 * Tints the selected sticker with the tapped swatch's colour.
 */
class StickerColorClickListener implements View.OnClickListener {

    final StickerColorAdapter adapter;

    private final ImageView view;

    StickerColorClickListener(StickerColorAdapter adapter, ImageView view) {
        this.adapter = adapter;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        StickerView sticker = adapter.editor.getActiveSticker();
        // With no active sticker, the tap does nothing.
        if (sticker != null) {
            // parseColor takes a string such as #FF0000 and throws on anything it cannot parse;
            // SRC_ATOP paints the colour only where the background is already opaque, so the
            // sticker keeps its shape.
            sticker.getBackground().setColorFilter(Color.parseColor(view.getTag().toString()),
                    PorterDuff.Mode.SRC_ATOP);
            sticker.invalidate();
        }
    }
}
