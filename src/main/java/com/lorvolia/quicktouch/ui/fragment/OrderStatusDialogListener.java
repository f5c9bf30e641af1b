/*
 * Dialog button handler that applies the status the fragment recorded in selectedStatus, but only
 * when it is not lower than the targetStatus fixed at construction.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.content.DialogInterface;

import com.lorvolia.quicktouch.util.ToastUtils;

class OrderStatusDialogListener implements DialogInterface.OnClickListener {
    final LtSelfSendOrderFragment fragment;
    final int targetStatus;

    OrderStatusDialogListener(LtSelfSendOrderFragment fragment, int targetStatus) {
        this.fragment = fragment;
        this.targetStatus = targetStatus;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int status = fragment.selectedStatus;
        // Prevents moving backwards: with targetStatus 2, a selectedStatus of 1 shows "状态不可逆" and
        // changes nothing, while 2 or 3 goes on to changeOrderStatus.
        if (status < targetStatus) {
            ToastUtils.showToast("状态不可逆");
            return;
        }
        fragment.changeOrderStatus(status);
    }

}
