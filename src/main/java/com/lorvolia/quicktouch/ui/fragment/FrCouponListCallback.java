/*
 * Receives the coupon list. Both outcomes call listview.h first. Success parses the JSON array
 * with fastjson into FrCoupon objects and refreshes the adapter; failure shows a toast.
 */
package com.lorvolia.quicktouch.ui.fragment;

import com.alibaba.fastjson.JSON;
import com.lorvolia.quicktouch.bean.FrCoupon;
import com.lorvolia.quicktouch.listener.RequestCallback;
import com.lorvolia.quicktouch.util.ToastUtils;

class FrCouponListCallback implements RequestCallback {
    private final FrCouponFragment fragment;

    FrCouponListCallback(FrCouponFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onError(String errorMsg) {
        this.fragment.listview.h();
        ToastUtils.showToast(this.fragment.context, errorMsg);
    }

    @Override
    public void onSuccess(String result) {
        this.fragment.listview.h();
        // Clearing before addAll replaces the list instead of appending to it, so a repeated load
        // does not duplicate coupons.
        this.fragment.coupons.clear();
        this.fragment.coupons.addAll(JSON.parseArray(result, FrCoupon.class));
        this.fragment.adapter.notifyDataSetChanged();
    }
}
