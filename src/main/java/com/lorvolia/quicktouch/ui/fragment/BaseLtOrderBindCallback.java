/*
 * Handles the confirm dialog that BaseLtOrderSendModeCallback opens when a send-mode switch fails
 * with one of its two recognized messages. Confirming closes the fragment's inputDialog and then
 * opens LaotieActivity; cancel does nothing.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.content.Intent;

import com.lorvolia.quicktouch.listener.ConfirmDialogListener;
import com.lorvolia.quicktouch.ui.activity.laotie.LaotieActivity;

class BaseLtOrderBindCallback implements ConfirmDialogListener {
    private final BaseLtOrderSendModeCallback parent;

    BaseLtOrderBindCallback(BaseLtOrderSendModeCallback parent) {
        this.parent = parent;
    }

    @Override
    public void cancel() {

    }

    @Override
    public void onConfirm(String text1, String text2, boolean hasSelect) {
        this.parent.fragment.inputDialog.dismissDialog();
        this.parent.fragment.startActivity(new Intent(this.parent.fragment.context, LaotieActivity.class));
    }
}
