/*
 * Item handler for a choice dialog. It stores the chosen index in fragment.tacticsIndex and
 * neither closes the dialog nor sends a request.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.content.DialogInterface;

class LtNoPushOrderDialogClickListener implements DialogInterface.OnClickListener {
    private final LtNoPushOrderFragment fragment;

    LtNoPushOrderDialogClickListener(LtNoPushOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.fragment.tacticsIndex = which;
    }
}
