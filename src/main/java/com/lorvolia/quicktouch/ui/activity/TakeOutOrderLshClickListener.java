/*
 * Forwards debounced clicks on the TakeOutOrderActivity lsh control to its lsh method.
 * ButterKnife's DebouncingOnClickListener drops further clicks that arrive in quick succession.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * TakeOutOrderActivity lsh 按钮点击监听器
 */
class TakeOutOrderLshClickListener extends DebouncingOnClickListener {
    private final TakeOutOrderActivity activity;

    TakeOutOrderLshClickListener(TakeOutOrderActivity_ViewBinding binding, TakeOutOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.lsh();
    }
}
