/*
 * Maps the chosen status item to a code on TakeOutOrderActivity: item 0 gives 5, item 1 gives 15
 * and any other index gives 100. It only stores selectedStatus; TakeOutOrderPeriodConfirmListener
 * sends it.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.content.DialogInterface;

/**
 * TakeOutOrderActivity 状态选项点击监听器
 */
class TakeOutOrderPeriodClickListener implements DialogInterface.OnClickListener {
    private final TakeOutOrderActivity activity;

    TakeOutOrderPeriodClickListener(TakeOutOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int itemIndex) {
        if (itemIndex == 0) {
            activity.selectedStatus = 5;
        } else if (itemIndex == 1) {
            activity.selectedStatus = 15;
        } else {
            activity.selectedStatus = 100;
        }
    }
}
