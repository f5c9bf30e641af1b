/*
 * Passes every check-state change of its bound compound button to TakeOutFoodActivity.choosePay.
 * It hands over the button and its new state, so the activity can tell which payment option
 * changed.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.widget.CompoundButton;

class TakeOutFoodPayCheckListener3 implements CompoundButton.OnCheckedChangeListener {
    private final TakeOutFoodActivity_ViewBinding binding;
    private final TakeOutFoodActivity activity;

    TakeOutFoodPayCheckListener3(TakeOutFoodActivity_ViewBinding binding, TakeOutFoodActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.choosePay(buttonView, isChecked);
    }
}
