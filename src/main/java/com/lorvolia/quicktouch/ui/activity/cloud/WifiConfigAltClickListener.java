/*
 * Debounced click listener that forwards each accepted click on its view to
 * WifiConfigActivity.onViewClicked.
 */
package com.lorvolia.quicktouch.ui.activity.cloud;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WifiConfigAltClickListener extends DebouncingOnClickListener {
    final WifiConfigActivity_ViewBinding binding;

    final WifiConfigActivity activity;

    WifiConfigAltClickListener(WifiConfigActivity_ViewBinding binding, WifiConfigActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed unchanged, so the activity's handler receives it as the click
        // source.
        this.activity.onViewClicked(view);
    }
}
