/*
 * Dialog button handler that ignores its which argument and calls updateDeliveryTacticsRequest.
 * The selection itself is held in tacticsIndex, which LtNoPushOrderDialogClickListener sets.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.content.DialogInterface;

class LtNoPushOrderDialogConfirmListener implements DialogInterface.OnClickListener {
    private final LtNoPushOrderFragment fragment;

    LtNoPushOrderDialogConfirmListener(LtNoPushOrderFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onClick(DialogInterface dialog, int confirm) {
        this.fragment.updateDeliveryTacticsRequest();
    }
}
