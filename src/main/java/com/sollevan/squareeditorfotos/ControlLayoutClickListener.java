/*
 * Hides the editor's control panel when the panel area outside its list is tapped.
 */
package com.sollevan.squareeditorfotos;

import android.view.View;

/**
 * A tap on the panel outside its list closes the panel.
 */
class ControlLayoutClickListener implements View.OnClickListener {

    final EditorActivity editor;

    ControlLayoutClickListener(EditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.controlLayout.setVisibility(View.GONE);
    }
}
