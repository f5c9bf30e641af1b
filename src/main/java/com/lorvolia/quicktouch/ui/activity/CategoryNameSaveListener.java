package com.lorvolia.quicktouch.ui.activity;

import android.text.TextUtils;

import com.lorvolia.quicktouch.listener.ConfirmDialogListener;
import com.lorvolia.quicktouch.util.ToastUtils;

/**
 * Renames the category at the given position with the name typed in the dialog; an empty name
 * keeps the dialog open.
 */
class CategoryNameSaveListener implements ConfirmDialogListener {
    final ProductActivity activity;
    /**
     * Index into typeList taken when the dialog opened; it must still be valid when the user
     * confirms.
     */
    final int position;

    CategoryNameSaveListener(ProductActivity productActivity, int position) {
        this.activity = productActivity;
        this.position = position;
    }

    @Override
    public void onConfirm(String name, String content, boolean check) {
        // Only empty is rejected; a name made of spaces passes.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast(activity, "请输入新的类别名");
            return;
        }
        activity.inputDialog.dismissDialog();
        // Set before the request so they are in place when its result arrives.
        activity.action = "modify";
        activity.newTypeName = name;
        activity.saveType(name, activity.typeList.get(position).getId());
    }

    @Override
    public void cancel() {
    }
}
