/*
 * Forwards each transform property get and set straight to the View's own methods, which exist
 * from API 11 onward. ViewProperties routes calls here whenever ViewPropertyAnimation.useLegacy is
 * false.
 */
package com.talrarex.view;

import android.view.View;

/**
 * Static-only and package-private, so its callers inside this package decide when the direct View
 * calls are used.
 */
final class BaseViewProperties {

    static float getPivotX(View view) {
        return view.getPivotX();
    }

    static void setPivotX(View view, float pivotX) {
        view.setPivotX(pivotX);
    }

    static float getPivotY(View view) {
        return view.getPivotY();
    }

    static void setPivotY(View view, float pivotY) {
        view.setPivotY(pivotY);
    }

    static float getRotation(View view) {
        return view.getRotation();
    }

    static void setRotation(View view, float rotation) {
        view.setRotation(rotation);
    }

    static float getScaleX(View view) {
        return view.getScaleX();
    }

    static void setScaleX(View view, float scaleX) {
        view.setScaleX(scaleX);
    }

    static float getScaleY(View view) {
        return view.getScaleY();
    }

    static void setScaleY(View view, float scaleY) {
        view.setScaleY(scaleY);
    }

    static float getTranslationX(View view) {
        return view.getTranslationX();
    }

    static void setTranslationX(View view, float translationX) {
        view.setTranslationX(translationX);
    }

    static float getTranslationY(View view) {
        return view.getTranslationY();
    }

    static void setTranslationY(View view, float translationY) {
        view.setTranslationY(translationY);
    }

    /**
     * x and y are the View's own absolute values, its layout left or top plus the translation, as
     * the View reports them.
     */
    static float getX(View view) {
        return view.getX();
    }

    static void setX(View view, float x) {
        view.setX(x);
    }

    static float getY(View view) {
        return view.getY();
    }

    static void setY(View view, float y) {
        view.setY(y);
    }
}
