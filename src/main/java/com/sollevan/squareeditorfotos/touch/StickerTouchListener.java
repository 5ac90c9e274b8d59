/*
 * StickerView calls it last in select, once border and panels are switched.
 */
package com.sollevan.squareeditorfotos.touch;

/**
 * Hears which sticker a touch selected.
 */
public interface StickerTouchListener {

    void onStickerSelected(StickerView stickerView);
}
