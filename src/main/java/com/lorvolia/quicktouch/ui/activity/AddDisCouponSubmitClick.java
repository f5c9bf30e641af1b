/*
 * Click listener for the coupon screen that forwards a tap to the activity's submit method.
 * DebouncingOnClickListener drops further taps until the main thread re-enables clicks, so a quick
 * double tap submits once.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddDisCouponSubmitClick extends DebouncingOnClickListener {
    final AddDisCouponActivity_ViewBinding binding;

    final AddDisCouponActivity activity;

    AddDisCouponSubmitClick(final AddDisCouponActivity_ViewBinding binding, final AddDisCouponActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.submit();
    }
}
