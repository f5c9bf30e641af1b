/*
 * Handles the reply to deleting the coupon at a captured position. Success removes that index from
 * fragment.coupons and refreshes the adapter. Failure calls listview.h and shows the error as a
 * toast.
 */
package com.lorvolia.quicktouch.ui.fragment;

import com.lorvolia.quicktouch.listener.RequestCallback;
import com.lorvolia.quicktouch.util.ToastUtils;

class DisCouponDeleteCallback implements RequestCallback {
    private final DisCouponFragment fragment;
    private final int position;

    DisCouponDeleteCallback(DisCouponFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }
    @Override
    public void onError(String errorMsg) {
        this.fragment.listview.h();
        ToastUtils.showToast(this.fragment.context, errorMsg);
    }

    @Override
    public void onSuccess(String result) {
        this.fragment.coupons.remove(position);
        this.fragment.adapter.notifyDataSetChanged();
    }
}
