/*
 * Debounced click handler for the add-product screen. Each accepted tap calls updateFood on the
 * activity, after ButterKnife's base class has dropped quick repeated taps.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddProductUpdateClickListener extends DebouncingOnClickListener {
    final AddProductActivity_ViewBinding binding;
    final AddProductActivity activity;

    AddProductUpdateClickListener(AddProductActivity_ViewBinding binding, AddProductActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.updateFood();
    }
}
