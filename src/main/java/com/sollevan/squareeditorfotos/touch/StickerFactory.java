/*
 * Ignores type: every call returns a new StickerView, which still needs setup before its first
 * touch.
 */
package com.sollevan.squareeditorfotos.touch;

import android.content.Context;
import android.view.View;

/**
 * Makes the editor's stickers; type 0, the only type, is a new StickerView.
 */
public class StickerFactory {

    public static View createSticker(int type, Context context) {
        return new StickerView(context);
    }
}
