/*
 * Handles a click in a choice dialog for LtSelfSendOrderFragment by writing the clicked index and
 * a matching order status straight into the fragment's fields, where the fragment reads them
 * later.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.content.DialogInterface;

import com.lorvolia.quicktouch.constants.OrderStatus;

class OrderTypeDialogListener implements DialogInterface.OnClickListener {
    final LtSelfSendOrderFragment fragment;

    OrderTypeDialogListener(LtSelfSendOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.fragment.checkedIndex = i;
        // Index 0 maps to accepted and 1 to picked up; any other value falls through to delivered,
        // so i = 2 gives deliveredStatus.
        if (i == 0) {
            this.fragment.selectedStatus = OrderStatus.acceptedStatus;
        } else if (i == 1) {
            this.fragment.selectedStatus = OrderStatus.pickedUpStatus;
        } else {
            this.fragment.selectedStatus = OrderStatus.deliveredStatus;
        }
    }
}
