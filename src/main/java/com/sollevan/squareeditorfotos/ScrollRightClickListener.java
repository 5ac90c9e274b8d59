/*
 * Moves editor.controlScroll right by one step per click without passing the end of its first
 * child.
 */
package com.sollevan.squareeditorfotos;

import android.view.View;

/**
 * Scrolls the control list to the right in 100px steps.
 */
class ScrollRightClickListener implements View.OnClickListener {

    final EditorActivity editor;

    ScrollRightClickListener(EditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // Steps only if a full 100px more still leaves room. With scrollX 300, width 400 and child
        // width 1000, 800 < 1000, so it goes to 400; at scrollX 550 the sum is 1050, so it jumps
        // to 1000 instead.
        if (editor.controlScroll.getScrollX()
                + editor.controlScroll.getWidth() + 100 < editor.controlScroll
                .getChildAt(0).getMeasuredWidth()) {
            editor.controlScroll.smoothScrollTo(
                    editor.controlScroll.getScrollX() + 100, 0);
        } else {
            editor.controlScroll.smoothScrollTo(editor.controlScroll
                    .getChildAt(0).getMeasuredWidth(), 0);
        }
    }
}
