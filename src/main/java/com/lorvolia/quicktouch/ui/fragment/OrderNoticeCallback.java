/*
 * Confirming the notice dialog dismisses it and saves fragment.noticeId under the
 * notice_lastest_id preference key. Cancel leaves the stored id unchanged.
 */
package com.lorvolia.quicktouch.ui.fragment;

import com.lorvolia.quicktouch.listener.ConfirmDialogListener;
import com.lorvolia.quicktouch.util.UserPrefs;

class OrderNoticeCallback implements ConfirmDialogListener {
    private final OrderFragment fragment;

    OrderNoticeCallback(OrderFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onConfirm(String dialogTitle, String btnLeftText, boolean autoHidden) {
        this.fragment.inputDialog.dismissDialog();
        UserPrefs.getInstance().putInt("notice_lastest_id", this.fragment.noticeId);
    }

    @Override
    public void cancel() {
    }
}
