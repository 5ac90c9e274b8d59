/*
 * Gives one static API for pivot, rotation, scale, translation and x/y on any View, choosing on
 * every call between the emulation in ViewPropertyAnimation, when useLegacy says the device is
 * below API 11, and direct View calls through BaseViewProperties. On the legacy path every call,
 * getters included, goes through forView, which attaches a new emulating animation to the view
 * when its current animation is not the stored one. Callers therefore do not need to check the API
 * level themselves.
 */
package com.talrarex.view;

import android.view.View;

import com.talrarex.view.animation.ViewPropertyAnimation;

public final class ViewProperties {

    /**
     * On the legacy path the stored pivotX starts at 0 and stays there until setPivotX is called,
     * even though the emulated transform pivots on the view's centre until then.
     */
    public static float getPivotX(View view) {
        return ViewPropertyAnimation.useLegacy
                ? ViewPropertyAnimation.forView(view).getPivotX()
                : BaseViewProperties.getPivotX(view);
    }

    /**
     * A legacy setter records the value and repaints both the old and the new transformed area of
     * the view in its parent.
     */
    public static void setPivotX(View view, float pivotX) {
        if (ViewPropertyAnimation.useLegacy)
            ViewPropertyAnimation.forView(view).setPivotX(pivotX);
        else
            BaseViewProperties.setPivotX(view, pivotX);
    }

    public static float getPivotY(View view) {
        return ViewPropertyAnimation.useLegacy
                ? ViewPropertyAnimation.forView(view).getPivotY()
                : BaseViewProperties.getPivotY(view);
    }

    public static void setPivotY(View view, float pivotY) {
        if (ViewPropertyAnimation.useLegacy)
            ViewPropertyAnimation.forView(view).setPivotY(pivotY);
        else
            BaseViewProperties.setPivotY(view, pivotY);
    }

    /**
     * Rotation maps to the emulation's Z rotation; rotations around the X and Y axes are not
     * reachable from this API.
     */
    public static float getRotation(View view) {
        return ViewPropertyAnimation.useLegacy
                ? ViewPropertyAnimation.forView(view).getRotation()
                : BaseViewProperties.getRotation(view);
    }

    public static void setRotation(View view, float rotation) {
        if (ViewPropertyAnimation.useLegacy)
            ViewPropertyAnimation.forView(view).setRotation(rotation);
        else
            BaseViewProperties.setRotation(view, rotation);
    }

    /**
     * Legacy scale starts at 1 for a fresh emulation, so it matches an untransformed view.
     */
    public static float getScaleX(View view) {
        return ViewPropertyAnimation.useLegacy
                ? ViewPropertyAnimation.forView(view).getScaleX()
                : BaseViewProperties.getScaleX(view);
    }

    public static void setScaleX(View view, float scaleX) {
        if (ViewPropertyAnimation.useLegacy)
            ViewPropertyAnimation.forView(view).setScaleX(scaleX);
        else
            BaseViewProperties.setScaleX(view, scaleX);
    }

    public static float getScaleY(View view) {
        return ViewPropertyAnimation.useLegacy
                ? ViewPropertyAnimation.forView(view).getScaleY()
                : BaseViewProperties.getScaleY(view);
    }

    public static void setScaleY(View view, float scaleY) {
        if (ViewPropertyAnimation.useLegacy)
            ViewPropertyAnimation.forView(view).setScaleY(scaleY);
        else
            BaseViewProperties.setScaleY(view, scaleY);
    }

    /**
     * Legacy translation starts at 0 and is added after rotation and scale in the emulated matrix.
     */
    public static float getTranslationX(View view) {
        return ViewPropertyAnimation.useLegacy
                ? ViewPropertyAnimation.forView(view).getTranslationX()
                : BaseViewProperties.getTranslationX(view);
    }

    public static void setTranslationX(View view, float translationX) {
        if (ViewPropertyAnimation.useLegacy)
            ViewPropertyAnimation.forView(view).setTranslationX(translationX);
        else
            BaseViewProperties.setTranslationX(view, translationX);
    }

    public static float getTranslationY(View view) {
        return ViewPropertyAnimation.useLegacy
                ? ViewPropertyAnimation.forView(view).getTranslationY()
                : BaseViewProperties.getTranslationY(view);
    }

    public static void setTranslationY(View view, float translationY) {
        if (ViewPropertyAnimation.useLegacy)
            ViewPropertyAnimation.forView(view).setTranslationY(translationY);
        else
            BaseViewProperties.setTranslationY(view, translationY);
    }

    /**
     * Legacy x is computed as the view's layout left plus the stored translationX.
     */
    public static float getX(View view) {
        return ViewPropertyAnimation.useLegacy
                ? ViewPropertyAnimation.forView(view).getX()
                : BaseViewProperties.getX(view);
    }

    /**
     * Legacy setX turns the absolute x into a translation: with left 40 and x 100 it stores
     * translationX 60.
     */
    public static void setX(View view, float x) {
        if (ViewPropertyAnimation.useLegacy)
            ViewPropertyAnimation.forView(view).setX(x);
        else
            BaseViewProperties.setX(view, x);
    }

    public static float getY(View view) {
        return ViewPropertyAnimation.useLegacy
                ? ViewPropertyAnimation.forView(view).getY()
                : BaseViewProperties.getY(view);
    }

    /**
     * Same conversion against the view's layout top: with top 30 and y 10 it stores translationY
     * -20.
     */
    public static void setY(View view, float y) {
        if (ViewPropertyAnimation.useLegacy)
            ViewPropertyAnimation.forView(view).setY(y);
        else
            BaseViewProperties.setY(view, y);
    }
}
