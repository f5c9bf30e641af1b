/*
 * Click target that the CashOut binding installs. DebouncingOnClickListener passes only the first
 * of several clicks that arrive together to doClick, which calls imgClick on the activity.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CashOutImg2ClickListener extends DebouncingOnClickListener {

    final CashOutActivity_ViewBinding binding;
    final CashOutActivity activity;

    CashOutImg2ClickListener(CashOutActivity_ViewBinding binding, CashOutActivity target) {
        this.binding = binding;
        this.activity = target;
    }

    @Override
    public void doClick(View p0) {
        activity.imgClick();
    }
}
