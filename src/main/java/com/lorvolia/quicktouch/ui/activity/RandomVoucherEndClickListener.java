/*
 * Forwards debounced clicks on the RandomVoucherActivity end-date control to its setEnd method.
 * ButterKnife's DebouncingOnClickListener drops further clicks that arrive in quick succession.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * RandomVoucherActivity 结束日期点击监听器
 */
class RandomVoucherEndClickListener extends DebouncingOnClickListener {
    private final RandomVoucherActivity activity;

    RandomVoucherEndClickListener(RandomVoucherActivity_ViewBinding binding, RandomVoucherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.setEnd();
    }
}
