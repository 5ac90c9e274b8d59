/*
 * Acts on the answer to the back-to-home dialog: Yes finishes the editor held by the owning click
 * listener, No does nothing beyond letting the dialog close.
 */
package com.sollevan.squareeditorfotos;

import android.content.DialogInterface;

class BackHomeDialogListener implements DialogInterface.OnClickListener {

    final BackHomeClickListener owner;

    BackHomeDialogListener(BackHomeClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                owner.editor.finish();
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                break;
        }
    }
}
