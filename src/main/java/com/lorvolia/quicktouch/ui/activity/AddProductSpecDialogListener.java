/*
 * Runs when the spec dialog is confirmed: for each checked spec it appends the name to
 * activity.markNames and a new UnitPrice for the product to activity.unitPrices, so the two lists
 * grow together, then refreshes the spec adapter.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.content.DialogInterface;

import com.lorvolia.quicktouch.MoneyFormatter;
import com.lorvolia.quicktouch.bean.UnitPrice;

/**
 * 将对话框中勾选且尚未添加的规格加入价格列表
 */
class AddProductSpecDialogListener implements DialogInterface.OnClickListener {
    final AddProductActivity activity;

    AddProductSpecDialogListener(AddProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        // Walks every mark name by index, so checkedItems must be at least as long as
        // MoneyFormatter.specItems or this throws.
        for (int i = 0; i < MoneyFormatter.specItems.length; i++) {
            // The markNames check skips specs already added, so confirming the dialog twice
            // creates no duplicate price rows; the new price starts empty for the user to fill.
            if (activity.checkedItems[i] && !activity.markNames.contains(MoneyFormatter.specItems[i])) {
                activity.markNames.add(MoneyFormatter.specItems[i]);
                activity.currentPrice = new UnitPrice();
                activity.currentPrice.setFid(activity.product.getId());
                activity.currentPrice.setMarkName(MoneyFormatter.specItems[i]);
                activity.currentPrice.setPrice("");
                activity.unitPrices.add(activity.currentPrice);
                activity.dialogBuilder = null;

            }
        }
        // Runs once after the loop, so several added specs cause a single list refresh.
        activity.specAdapter.notifyDataSetChanged();
    }
}
