/*
 * Holds the binding that created it and the activity. doClick runs only for taps the debouncing
 * base lets through, and each such tap calls sdk on the activity.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced taps on the SDK list row to SettingActivity.sdk.
 */
class SettingSdkClickListener extends DebouncingOnClickListener {
    final SettingActivity_ViewBinding binding;
    final SettingActivity activity;

    SettingSdkClickListener(SettingActivity_ViewBinding binding, SettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.sdk();
    }
}
