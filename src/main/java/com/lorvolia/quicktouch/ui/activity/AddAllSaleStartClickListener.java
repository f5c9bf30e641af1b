/*
 * Forwards debounced clicks on the AddAllSaleActivity start control to its setStart method.
 * ButterKnife's DebouncingOnClickListener drops further clicks posted in quick succession.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * AddAllSaleActivity 开始按钮点击监听器
 */
class AddAllSaleStartClickListener extends DebouncingOnClickListener {
    private final AddAllSaleActivity activity;

    AddAllSaleStartClickListener(AddAllSaleActivity_ViewBinding binding, AddAllSaleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.setStart();
    }
}
