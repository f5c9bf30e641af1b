/*
 * Confirm handler for pushing one order: it closes the dialog, records the row in the fragment's
 * position field, replaces the order's commission with the user's default commission, then submits
 * the order with sendOrder.
 */
package com.lorvolia.quicktouch.ui.fragment;

import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.bean.Order;
import com.lorvolia.quicktouch.listener.ConfirmDialogListener;

class PushConfirmCallback implements ConfirmDialogListener {
    final LtNoPushOrderFragment fragment;
    final int position;
    final Order order;

    @Override
    public void onConfirm(String input, String input2, boolean boo) {
        fragment.inputDialog.dismissDialog();
        fragment.position = position;
        // The passed Order is changed in place before sendOrder reads it.
        order.setCommission(MyApplication.user.getCommisstion());
        fragment.sendOrder(order);
    }

    @Override
    public void cancel() {

    }

    PushConfirmCallback(final LtNoPushOrderFragment fragment, final int position, final Order order) {
        this.fragment = fragment;
        this.position = position;
        this.order = order;
    }
}
