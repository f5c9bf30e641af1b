/*
 * Sets the activity's recharge amount to this button's value when the button becomes checked.
 * Unchecking is ignored, so the last checked button wins. Text that is not a number makes parseInt
 * throw.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.widget.CompoundButton;

class BalanceAmountListener implements CompoundButton.OnCheckedChangeListener {
    final BalanceActivity activity;

    final String amount;

    BalanceAmountListener(final BalanceActivity activity, String amount) {
        this.activity = activity;
        this.amount = amount;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (isChecked) activity.amount = Integer.parseInt(this.amount);
    }
}
