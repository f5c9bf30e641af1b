/*
 * Handles the reply to an order removal: an error and the server's success message are both shown
 * as toasts. On success the order at the fragment's current position is taken out of the list. The
 * parent tab badge is then lowered by one. The position is read when the reply arrives, so it must
 * still point at the removed order.
 */
package com.lorvolia.quicktouch.ui.fragment;

import com.lorvolia.quicktouch.listener.RequestCallback;
import com.lorvolia.quicktouch.util.ToastUtils;

class BaseLtOrderRemoveCallback implements RequestCallback {

    final BaseLtOrderFragment baseLtOrderFragment;

    BaseLtOrderRemoveCallback(BaseLtOrderFragment baseLtOrderFragment) {
        this.baseLtOrderFragment = baseLtOrderFragment;
    }

    @Override
    public void onError(String error) {
        ToastUtils.showToast(error);
    }

    @Override
    public void onSuccess(String data) {
        ToastUtils.showToast(data);
        baseLtOrderFragment.orders.remove(baseLtOrderFragment.position);
        baseLtOrderFragment.adapter.c();

        // modeIndex holds the badge count, so it drops by one for each order removed.
        baseLtOrderFragment.modeIndex--;
        ((OutOrderFragment) baseLtOrderFragment.getParentFragment()).updateTabBadge(baseLtOrderFragment.getRoleType(), baseLtOrderFragment.modeIndex);
    }
}
