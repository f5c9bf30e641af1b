/*
 * Debounced click handler for the product list. Each accepted tap calls toTop on the activity,
 * after ButterKnife's base class has dropped quick repeated taps.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProductListToTopClickListener extends DebouncingOnClickListener {
    final ProductListActivity_ViewBinding binding;
    final ProductListActivity activity;

    ProductListToTopClickListener(ProductListActivity_ViewBinding binding, ProductListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.toTop();
    }
}
