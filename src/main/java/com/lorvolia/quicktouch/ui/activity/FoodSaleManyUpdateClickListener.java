/*
 * Debounced click handler for the sale screen. Each accepted tap calls manyUpdate on the activity,
 * after ButterKnife's base class has dropped quick repeated taps.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FoodSaleManyUpdateClickListener extends DebouncingOnClickListener {
    final FoodSaleActivity_ViewBinding binding;
    final FoodSaleActivity activity;

    FoodSaleManyUpdateClickListener(FoodSaleActivity_ViewBinding binding, FoodSaleActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.manyUpdate();
    }
}
