/*
 * Opens the product tip by calling ProductActivity.showTip on a click. DebouncingOnClickListener
 * drops clicks that follow another one too quickly.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProductTipClickListener extends DebouncingOnClickListener {
    final ProductActivity_ViewBinding binding;
    final ProductActivity activity;

    ProductTipClickListener(ProductActivity_ViewBinding binding, ProductActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.showTip();
    }
}
