/*
 * The index i ties activity.checkedItems to MoneyFormatter.optionItems, so the two arrays must
 * keep the same length and order. The optionNames check stops a name from being created twice. The
 * adapter is notified once, after the loop ends.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.content.DialogInterface;

import com.lorvolia.quicktouch.MoneyFormatter;

/**
 * 将对话框中勾选且尚未添加的选项加入选项列表
 */
class AddProductOptionDialogListener implements DialogInterface.OnClickListener {
    final AddProductActivity activity;

    AddProductOptionDialogListener(AddProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        for (int i = 0; i < MoneyFormatter.optionItems.length; i++) {
            if (activity.checkedItems[i] && !activity.optionNames.contains(MoneyFormatter.optionItems[i])) {
                activity.createOption(MoneyFormatter.optionItems[i]);
                activity.dialogBuilder = null;
            }
        }
        activity.optionAdapter.notifyDataSetChanged();
    }
}
