/*
 * Turns a tap on a palette swatch into a text sticker in the chosen colour. The swatch's tag gives
 * the colour string and editor.edtText gives the trimmed text. editor.pending selects between
 * editing the sticker named by editIcon's tag and creating a new one. Both paths render with
 * AppConfig.createTextBitmap, cap the sticker at halfWidth * 2 pixels wide and end with
 * clearStickerContent, and any exception becomes a short toast.
 */
package com.sollevan.squareeditorfotos;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.sollevan.squareeditorfotos.touch.StickerFactory;
import com.sollevan.squareeditorfotos.touch.StickerView;

import java.util.Random;

class ColorItemClickListener implements View.OnClickListener {

    final ColorPaletteAdapter adapter;

    private final ImageView view;

    ColorItemClickListener(ColorPaletteAdapter adapter, ImageView view) {
        this.adapter = adapter;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        try {
            String strColor = view.getTag().toString();
            String strText = adapter.editor.edtText.getText().toString().trim();
            if (adapter.editor.pending) {

                // Clearing the text while editing deletes the sticker instead of rendering an
                // empty bitmap: removeSticker and AppConfig.removeStickerByTag on canvasLayout
                // both get editIcon's tag.
                if (strText.isEmpty()) {
                    adapter.editor.removeSticker(adapter.editor.editIcon.getTag()
                            .toString());
                    AppConfig.removeStickerByTag(adapter.editor.canvasLayout, adapter.editor.editIcon
                            .getTag().toString());
                } else {
                    // Looked up first and swapped in stickers only after re-rendering, so the
                    // same view and tag are kept, and a failure leaves the sticker as it was.
                    StickerView sticker = adapter.editor.findSticker(adapter.editor.editIcon
                            .getTag().toString());

                    // The edited sticker keeps the font stored on it; only the colour changes
                    // here.
                    Typeface typeface = Typeface.createFromAsset(
                            adapter.editor.getAssets(), sticker.getStrFont());
                    Bitmap bitmap = AppConfig.createTextBitmap(
                            strText, Color.parseColor(strColor), typeface);
                    // Wide text is scaled to fit: with halfWidth 400 and a 1200 x 300 bitmap, the
                    // sticker is 800 wide and 800 * 300 / 1200 = 200 high, keeping the aspect
                    // ratio. Multiplying before dividing keeps integer precision. Narrower bitmaps
                    // keep their own size.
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
                    // Text and colour are saved on the sticker so a later change can re-render
                    // from them; FontItemClickListener reads getStrColor when only the font
                    // changes.
                    sticker.setStrText(strText);
                    sticker.setStrColor(strColor);
                    adapter.editor.clearStickerContent();
                }

            } else {
                if (!strText.isEmpty()) {
                    Typeface typeface = Typeface.createFromAsset(
                            adapter.editor.getAssets(), "font/Roboto-Light.ttf");
                    Bitmap bitmap = AppConfig.createTextBitmap(
                            strText, Color.parseColor(strColor), typeface);

                    // The factory result is cast to StickerView; if another type comes back the
                    // cast throws and the catch shows the toast.
                    StickerView sticker = (StickerView) StickerFactory.createSticker(0,
                            adapter.editor);
                    sticker.setup(adapter.editor, adapter.editor.controlLayout, adapter.editor.rlText,
                            null, adapter.editor.stickerControl, adapter.editor.borderView, adapter.editor.stickerList, adapter.editor.editIcon);

                    if (bitmap.getWidth() > adapter.editor.halfWidth * 2) {
                        sticker.setLayoutParams(new RelativeLayout.LayoutParams(
                                adapter.editor.halfWidth * 2, (adapter.editor.halfWidth * 2) * bitmap.getHeight() / bitmap.getWidth()));
                    } else {
                        sticker.setLayoutParams(new RelativeLayout.LayoutParams(
                                bitmap.getWidth(), bitmap.getHeight()));
                    }
                    sticker.setPosition(50, 50);
                    sticker.setStrText(strText);
                    sticker.setStrColor(strColor);
                    // The font path is stored so a later colour edit re-renders with this same
                    // font.
                    sticker.setStrFont("font/Roboto-Light.ttf");
                    Random random = new Random();
                    // The tag, from text_0 to text_99999, is the key that findSticker,
                    // removeSticker and removeStickerByTag take in the pending branch.
                    sticker.setTag("text_" + random.nextInt(100000));
                    sticker.setImage(bitmap);
                    // The sticker is added both to canvasLayout for display and to
                    // editor.stickers; the delete path above calls removeSticker and
                    // removeStickerByTag with its tag.
                    adapter.editor.canvasLayout.addView(sticker);
                    adapter.editor.stickers.add(sticker);
                    adapter.editor.clearStickerContent();

                }
            }
        } catch (Exception e) {
            // Color.parseColor rejecting the tag, a missing font asset or any rendering failure
            // ends here; in the new-sticker path a failure before addView leaves the canvas
            // unchanged.
            Toast.makeText(adapter.editor.getApplicationContext(),
                    "Your device don't support this color", Toast.LENGTH_SHORT).show();
        }
    }
}
