/*
 * Forwards a debounced tap to SelfOrderActivity.setPass2().
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelfOrderPassListener extends DebouncingOnClickListener {

    final SelfOrderActivity_ViewBinding binding;
    final SelfOrderActivity activity;

    SelfOrderPassListener(SelfOrderActivity_ViewBinding binding, SelfOrderActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Only taps that DebouncingOnClickListener lets through reach doClick, so a quick double tap
     * calls setPass2 once.
     */
    @Override
    public void doClick(View v) {
        activity.setPass2();
    }
}
