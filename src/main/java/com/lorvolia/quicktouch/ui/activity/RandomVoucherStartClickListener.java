/*
 * Forwards debounced clicks on the RandomVoucherActivity start-date control to its setStart
 * method. ButterKnife's DebouncingOnClickListener drops further clicks that arrive in quick
 * succession.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * RandomVoucherActivity 开始日期点击监听器
 */
class RandomVoucherStartClickListener extends DebouncingOnClickListener {
    private final RandomVoucherActivity activity;

    RandomVoucherStartClickListener(RandomVoucherActivity_ViewBinding binding, RandomVoucherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.setStart();
    }
}
