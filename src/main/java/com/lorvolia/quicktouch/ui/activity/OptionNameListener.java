/*
 * Confirm handler for renaming the option group at position in AddProductActivity. An empty name
 * shows a toast and returns without closing the dialog. Otherwise the name is written to the
 * option object and to the parallel optionNames list, the adapter is refreshed, and the dialog and
 * keyboard are closed.
 */
package com.lorvolia.quicktouch.ui.activity;

import com.lorvolia.quicktouch.listener.ConfirmDialogListener;
import com.lorvolia.quicktouch.util.ToastUtils;

class OptionNameListener implements ConfirmDialogListener {
    final int position;
    final AddProductActivity activity;

    OptionNameListener(AddProductActivity addProductActivity, int i) {
        this.activity = addProductActivity;
        this.position = i;
    }

    @Override // com.lorvolia.quicktouch.listener.ConfirmDialogListener
    public void onConfirm(String content, String number, boolean isOk) {
        if (content.equals("")) {
            ToastUtils.showToast(this.activity, "请输入选项分类名称");
            return;
        }
        // currentOption is also repointed at the renamed option.
        this.activity.currentOption = this.activity.options.get(this.position);
        this.activity.currentOption.setName(content);
        this.activity.optionNames.set(this.position, content);
        this.activity.optionAdapter.notifyDataSetChanged();
        this.activity.dialog.dismissDialog();
        this.activity.hideKeyboard(this.activity);
    }

    @Override // com.lorvolia.quicktouch.listener.ConfirmDialogListener
    public void cancel() {
        this.activity.hideKeyboard(this.activity);
    }
}
