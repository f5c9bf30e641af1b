/*
 * Handles the reply to a reprint request: an error is shown as a toast, and on success a
 * waiting-for-reprint toast is shown and PrintUtils.removeOrder is called with the row index
 * captured at construction.
 */
package com.lorvolia.quicktouch.ui.fragment;

import com.lorvolia.quicktouch.listener.RequestCallback;
import com.lorvolia.quicktouch.printing.PrintUtils;
import com.lorvolia.quicktouch.util.ToastUtils;

class BaseLtOrderReprintCallback implements RequestCallback {

    final BaseLtOrderFragment baseLtOrderFragment;
    final int position;

    /**
     * The parameter is spelled positon but fills the position field.
     */
    BaseLtOrderReprintCallback(BaseLtOrderFragment baseLtOrderFragment, int positon) {
        this.baseLtOrderFragment = baseLtOrderFragment;
        this.position = positon;
    }

    @Override
    public void onError(String error) {
        ToastUtils.showToast(error);
    }

    @Override
    public void onSuccess(String data) {
        ToastUtils.showToast("等待补打");
        PrintUtils.removeOrder(position);
    }
}
