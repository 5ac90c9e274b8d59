/*
 * Follows drag and selection touches for one sticker; setup must run before the first touch, since
 * select uses every view it stores. The border and edit icon are single views, so a selection
 * moves them out of whichever sticker had them. Moves, rotation and zoom add to the current
 * ViewProperties values, while setPosition sets them outright.
 */
package com.sollevan.squareeditorfotos.touch;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.talrarex.view.ViewProperties;

/**
 * A picture or text sticker on the canvas. Its image is its own background, so an unselected
 * sticker has no child; a touch selects it by moving the shared border (and, for text, the edit
 * icon) into it, and a drag moves it with the finger.
 */
public class StickerView extends RelativeLayout {

    private StickerTouchListener listener;
    private View controlLayout;
    private View rlText;
    private View stickerControl;
    private View borderView;
    private View stickerList;
    private View editIcon;
    /**
     * Non-null marks a text sticker; only then does a selection bring in the edit icon.
     */
    private String strText;
    private String strColor;
    private String strFont;
    /**
     * Raw screen position of the previous touch event, from which each drag step is measured.
     */
    private float lastRawX;
    private float lastRawY;

    public StickerView(Context context) {
        super(context);
    }

    public void setup(StickerTouchListener listener, View controlLayout, View rlText, View unused,
            View stickerControl, View borderView, View stickerList, View editIcon) {
        this.listener = listener;
        this.controlLayout = controlLayout;
        this.rlText = rlText;
        this.stickerControl = stickerControl;
        this.borderView = borderView;
        this.stickerList = stickerList;
        this.editIcon = editIcon;
    }

    @SuppressWarnings("deprecation")
    public void setImage(Bitmap bitmap) {
        setBackgroundDrawable(new BitmapDrawable(getResources(), bitmap));
    }

    public void setPosition(float x, float y) {
        ViewProperties.setTranslationX(this, x);
        ViewProperties.setTranslationY(this, y);
    }

    public void rotate(float degrees) {
        ViewProperties.setRotation(this, ViewProperties.getRotation(this) + degrees);
    }

    public void zoom(float delta) {
        // Equal deltas keep the shape: scale 1 zoomed by 0.1 becomes 1.1 on both axes.
        ViewProperties.setScaleX(this, ViewProperties.getScaleX(this) + delta);
        ViewProperties.setScaleY(this, ViewProperties.getScaleY(this) + delta);
    }

    public void moveHorizontal(float px) {
        ViewProperties.setTranslationX(this, ViewProperties.getTranslationX(this) + px);
    }

    public void moveVertical(float px) {
        ViewProperties.setTranslationY(this, ViewProperties.getTranslationY(this) + px);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            select();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // Raw coordinates, because local ones shift with the view: a finger going from x 100
            // to 130 moves it 30 pixels.
            moveHorizontal(event.getRawX() - lastRawX);
            moveVertical(event.getRawY() - lastRawY);
        }
        // Stored after every event, down included, so the first drag step is measured from the
        // touch-down point.
        lastRawX = event.getRawX();
        lastRawY = event.getRawY();
        // Claiming every event keeps the MOVE events coming to this view after the DOWN.
        return true;
    }

    /**
     * Taking the border and the edit icon from the sticker that held them leaves that one
     * unselected.
     */
    private void select() {
        moveInto(borderView);
        if (strText != null) {
            // The icon takes this sticker's tag, marking which text sticker it now sits in.
            editIcon.setTag(getTag());
            moveInto(editIcon);
        }
        stickerControl.setVisibility(View.VISIBLE);
        stickerList.setVisibility(View.VISIBLE);
        controlLayout.setVisibility(View.GONE);
        rlText.setVisibility(View.GONE);
        listener.onStickerSelected(this);
    }

    private void moveInto(View view) {
        // addView throws for a view that still has a parent; one already here is removed and
        // re-added as the last child.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        addView(view);
    }

    public String getStrText() {
        return strText;
    }

    public void setStrText(String strText) {
        this.strText = strText;
    }

    public String getStrColor() {
        return strColor;
    }

    public void setStrColor(String strColor) {
        this.strColor = strColor;
    }

    public String getStrFont() {
        return strFont;
    }

    public void setStrFont(String strFont) {
        this.strFont = strFont;
    }
}
