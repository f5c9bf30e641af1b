/*
 * Click listener that calls SelfOrderActivity's setSubmit method. DebouncingOnClickListener drops
 * further taps until the main thread re-enables clicks, so a rapid double tap triggers it once.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelfOrderSubmitClick extends DebouncingOnClickListener {
    final SelfOrderActivity_ViewBinding binding;

    final SelfOrderActivity activity;

    SelfOrderSubmitClick(final SelfOrderActivity_ViewBinding binding, final SelfOrderActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.setSubmit();
    }
}
