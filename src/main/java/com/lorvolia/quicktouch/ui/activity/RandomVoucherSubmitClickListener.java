/*
 * Forwards debounced clicks on the RandomVoucherActivity submit control to its submit method.
 * ButterKnife's DebouncingOnClickListener drops further clicks that arrive in quick succession.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * RandomVoucherActivity 提交按钮点击监听器
 */
class RandomVoucherSubmitClickListener extends DebouncingOnClickListener {
    private final RandomVoucherActivity activity;

    RandomVoucherSubmitClickListener(RandomVoucherActivity_ViewBinding binding, RandomVoucherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.submit();
    }
}
