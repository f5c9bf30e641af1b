/*
 * Forwards debounced clicks on the AddProductSaleActivity invalidate control to its shixiao
 * method. ButterKnife's DebouncingOnClickListener drops further clicks that arrive in quick
 * succession.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * AddProductSaleActivity 失效按钮点击监听器
 */
class AddProductSaleShixiaoClickListener extends DebouncingOnClickListener {
    private final AddProductSaleActivity activity;

    AddProductSaleShixiaoClickListener(AddProductSaleActivity_ViewBinding binding, AddProductSaleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.shixiao();
    }
}
