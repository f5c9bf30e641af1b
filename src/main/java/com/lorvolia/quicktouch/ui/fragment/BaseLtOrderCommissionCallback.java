/*
 * Handles the reply to a commission change: an error is shown as a toast, and on success the
 * captured commission is stored on the order at the fragment's current position.
 */
package com.lorvolia.quicktouch.ui.fragment;

import com.lorvolia.quicktouch.listener.RequestCallback;
import com.lorvolia.quicktouch.util.ToastUtils;

class BaseLtOrderCommissionCallback implements RequestCallback {

    final BaseLtOrderFragment baseLtOrderFragment;
    final String commission;

    BaseLtOrderCommissionCallback(BaseLtOrderFragment baseLtOrderFragment, String commission) {
        this.baseLtOrderFragment = baseLtOrderFragment;
        this.commission = commission;
    }

    @Override
    public void onError(String error) {
        ToastUtils.showToast(error);
    }

    @Override
    public void onSuccess(String data) {
        ToastUtils.showToast("调整成功");
        // The index is read from the fragment when the reply arrives, so it must still point at
        // the edited order by then.
        baseLtOrderFragment.orders.get(baseLtOrderFragment.position).setCommission(commission);
        baseLtOrderFragment.adapter.c();
    }
}
