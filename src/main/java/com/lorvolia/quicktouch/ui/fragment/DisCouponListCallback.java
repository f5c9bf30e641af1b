/*
 * Receives the coupon list. Both outcomes call listview.h first. Success parses the JSON array
 * with fastjson into DisCoupon objects, puts them in fragment.coupons and refreshes the adapter;
 * failure shows a toast.
 */
package com.lorvolia.quicktouch.ui.fragment;

import com.alibaba.fastjson.JSON;
import com.lorvolia.quicktouch.bean.DisCoupon;
import com.lorvolia.quicktouch.listener.RequestCallback;
import com.lorvolia.quicktouch.util.ToastUtils;

class DisCouponListCallback implements RequestCallback {
    private final DisCouponFragment fragment;

    DisCouponListCallback(DisCouponFragment fragment) {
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
        this.fragment.coupons.addAll(JSON.parseArray(result, DisCoupon.class));
        this.fragment.adapter.notifyDataSetChanged();
    }
}
