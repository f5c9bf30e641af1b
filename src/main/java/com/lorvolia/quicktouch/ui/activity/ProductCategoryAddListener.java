package com.lorvolia.quicktouch.ui.activity;

import android.text.TextUtils;

import com.lorvolia.quicktouch.listener.ConfirmDialogListener;
import com.lorvolia.quicktouch.util.ToastUtils;

/**
 * Adds a product category with the name typed in the dialog; an empty name keeps the dialog open.
 */
class ProductCategoryAddListener implements ConfirmDialogListener {
    final ProductActivity activity;

    ProductCategoryAddListener(ProductActivity productActivity) {
        this.activity = productActivity;
    }

    @Override
    public void onConfirm(String name, String content, boolean check) {
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast(activity, "请输入商品分类名");
            return;
        }
        // The dialog closes only once a name is present.
        activity.inputDialog.dismissDialog();
        // Set before saveType so action and newTypeName already describe this add while the save
        // runs.
        activity.action = "add";
        activity.newTypeName = name;
        activity.saveType(name, 0);
    }

    @Override
    public void cancel() {
    }
}
