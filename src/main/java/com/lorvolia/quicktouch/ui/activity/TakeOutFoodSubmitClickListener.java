/*
 * Sends a click on its bound view to TakeOutFoodActivity.submit. ButterKnife's debouncing base
 * class drops rapid repeat taps before doClick runs.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TakeOutFoodSubmitClickListener extends DebouncingOnClickListener {
    private final TakeOutFoodActivity_ViewBinding binding;
    private final TakeOutFoodActivity activity;

    TakeOutFoodSubmitClickListener(TakeOutFoodActivity_ViewBinding binding, TakeOutFoodActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.submit();
    }
}
