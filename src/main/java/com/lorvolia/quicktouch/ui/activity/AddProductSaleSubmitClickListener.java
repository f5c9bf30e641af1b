/*
 * Forwards debounced clicks on the AddProductSaleActivity submit control to its submit method.
 * ButterKnife's DebouncingOnClickListener drops further clicks that arrive in quick succession.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * AddProductSaleActivity 提交按钮点击监听器
 */
class AddProductSaleSubmitClickListener extends DebouncingOnClickListener {
    private final AddProductSaleActivity activity;

    AddProductSaleSubmitClickListener(AddProductSaleActivity_ViewBinding binding, AddProductSaleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.submit();
    }
}
