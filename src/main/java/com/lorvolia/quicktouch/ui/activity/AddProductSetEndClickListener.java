/*
 * Sends a click on its bound view to AddProductSaleActivity.setEnd. ButterKnife's debouncing base
 * class drops rapid repeat taps before doClick runs.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddProductSetEndClickListener extends DebouncingOnClickListener {
    private final AddProductSaleActivity_ViewBinding binding;
    private final AddProductSaleActivity activity;

    AddProductSetEndClickListener(AddProductSaleActivity_ViewBinding binding, AddProductSaleActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.setEnd();
    }
}
