/*
 * Turns a tap on a font preview into a text sticker in that font. The preview's tag gives the font
 * asset path and editor.edtText gives the trimmed text. editor.pending chooses between
 * re-rendering the sticker named by editIcon's tag and creating a new white one. Both paths cap
 * the sticker at halfWidth * 2 pixels wide and end with clearStickerContent, and any exception
 * becomes a short toast.
 */
package com.sollevan.squareeditorfotos;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sollevan.squareeditorfotos.touch.StickerFactory;
import com.sollevan.squareeditorfotos.touch.StickerView;

import java.util.Random;

class FontItemClickListener implements View.OnClickListener {


    final FontAdapter adapter;

    private final TextView view;

    FontItemClickListener(FontAdapter adapter, TextView view) {
        this.adapter = adapter;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        try {
            final String strFont = view.getTag().toString();
            String strText = adapter.editor.edtText.getText().toString().trim();
            if (adapter.editor.pending) {

                // Clearing the text while editing deletes the sticker: removeSticker and
                // AppConfig.removeStickerByTag both get editIcon's tag.
                if (strText.isEmpty()) {
                    adapter.editor.removeSticker(adapter.editor.editIcon.getTag()
                            .toString());
                    AppConfig.removeStickerByTag(adapter.editor.canvasLayout,adapter.editor.editIcon
                            .getTag().toString());
                } else {
                    // Looked up first and swapped in stickers only after re-rendering, so the
                    // same view and tag are kept, and a failure leaves the sticker as it was.
                    StickerView sticker = adapter.editor.findSticker(adapter.editor.editIcon
                            .getTag().toString());

                    Typeface typeface = Typeface.createFromAsset(
                            adapter.editor.getAssets(), strFont);
                    // The edited sticker keeps its stored colour and only the font changes; that
                    // stored colour must be a string Color.parseColor accepts.
                    Bitmap bitmap = AppConfig.createTextBitmap(
                            strText, Color.parseColor(sticker.getStrColor()), typeface);
                    // Wide text is scaled down: with halfWidth 300 and a 900 x 150 bitmap, the
                    // sticker becomes 600 wide and 600 * 150 / 900 = 100 high.
                    if (bitmap.getWidth() > adapter.editor.halfWidth * 2) {
                        sticker.setLayoutParams(new RelativeLayout.LayoutParams(
                                adapter.editor.halfWidth * 2, (adapter.editor.halfWidth * 2) * bitmap.getHeight() / bitmap.getWidth()));
                    } else {
                        sticker.setLayoutParams(new RelativeLayout.LayoutParams(
                                bitmap.getWidth(), bitmap.getHeight()));
                    }
                    sticker.setImage(bitmap);
                    adapter.editor.removeSticker(adapter.editor.editIcon.getTag()
                            .toString());
                    adapter.editor.stickers.add(sticker);
                    // Text and font are stored so a later colour change re-renders with this font;
                    // ColorItemClickListener reads getStrFont.
                    sticker.setStrText(strText);
                    sticker.setStrFont(strFont);
                    adapter.editor.clearStickerContent();
                }

            } else {
                if (!strText.isEmpty()) {
                    Typeface typeface = Typeface.createFromAsset(
                            adapter.editor.getAssets(), strFont);
                    // New text stickers start white; the colour string is stored below so later
                    // font edits keep it.
                    Bitmap bitmap = AppConfig.createTextBitmap(
                            strText, Color.parseColor("#ffffff"), typeface);

                    StickerView sticker = (StickerView) StickerFactory.createSticker(0,
                            adapter.editor);
                    sticker.setup(adapter.editor, adapter.editor.controlLayout, adapter.editor.rlText,
                            null, adapter.editor.stickerControl, adapter.editor.borderView, adapter.editor.stickerList, adapter.editor.editIcon);
                    if (bitmap.getWidth() > adapter.editor.halfWidth * 2) {
                        sticker.setLayoutParams(new RelativeLayout.LayoutParams(adapter.editor.halfWidth * 2, (adapter.editor.halfWidth * 2) * bitmap.getHeight() / bitmap.getWidth()));
                    } else {
                        sticker.setLayoutParams(new RelativeLayout.LayoutParams(
                                bitmap.getWidth(), bitmap.getHeight()));
                    }
                    sticker.setPosition(50, 50);
                    sticker.setStrText(strText);
                    sticker.setStrColor("#ffffff");
                    sticker.setStrFont(strFont);
                    Random random = new Random();
                    // The tag, from text_0 to text_99999, is what the pending branch later looks
                    // up through editIcon's tag.
                    sticker.setTag("text_" + random.nextInt(100000));
                    sticker.setImage(bitmap);
                    adapter.editor.canvasLayout.addView(sticker);
                    adapter.editor.stickers.add(sticker);
                    adapter.editor.clearStickerContent();
                }
            }
        } catch (Exception e) {
            // Also reached when the font asset cannot be loaded or the stored colour fails to
            // parse.
            Toast.makeText(adapter.editor.getApplicationContext(),
                    "Your device don't support this font", Toast.LENGTH_SHORT)
                    .show();
        }
    }
}
