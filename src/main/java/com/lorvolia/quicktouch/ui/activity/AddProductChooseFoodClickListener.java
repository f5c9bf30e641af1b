/*
 * Sends a click on its bound view to AddProductSaleActivity.chooseFood. ButterKnife's debouncing
 * base class filters out rapid repeat taps before doClick runs.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddProductChooseFoodClickListener extends DebouncingOnClickListener {
    private final AddProductSaleActivity_ViewBinding binding;
    private final AddProductSaleActivity activity;

    AddProductChooseFoodClickListener(AddProductSaleActivity_ViewBinding binding, AddProductSaleActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.chooseFood();
    }
}
