/*
 * Built by the CashOut binding with itself and the activity. The DebouncingOnClickListener base
 * class lets only one of several clicks that arrive together through to doClick.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced taps on the third image to CashOutActivity.img3Click.
 */
class CashOutImg3ClickListener extends DebouncingOnClickListener {
    final CashOutActivity_ViewBinding binding;
    final CashOutActivity activity;

    CashOutImg3ClickListener(CashOutActivity_ViewBinding binding, CashOutActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.img3Click();
    }
}
