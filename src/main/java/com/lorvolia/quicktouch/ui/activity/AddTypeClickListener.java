/*
 * Butter Knife click listener that forwards a tap to ProductActivity.addType(); its debouncing
 * base class drops repeated taps that arrive before it re-enables itself.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddTypeClickListener extends DebouncingOnClickListener {
    final ProductActivity_ViewBinding binding;
    final ProductActivity activity;

    AddTypeClickListener(ProductActivity_ViewBinding binding, ProductActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.addType();
    }
}
