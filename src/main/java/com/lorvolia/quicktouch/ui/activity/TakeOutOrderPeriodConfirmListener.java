/*
 * Sends updateOrderStatus for the stored period with whatever selectedStatus holds when the button
 * is pressed. If no item was clicked, selectedStatus keeps its earlier value.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.content.DialogInterface;

/**
 * TakeOutOrderActivity 状态选择确认监听器
 */
class TakeOutOrderPeriodConfirmListener implements DialogInterface.OnClickListener {
    private final TakeOutOrderActivity activity;
    private final int period;

    TakeOutOrderPeriodConfirmListener(TakeOutOrderActivity activity, int period) {
        this.activity = activity;
        this.period = period;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.updateOrderStatus(period, activity.selectedStatus);
    }
}
