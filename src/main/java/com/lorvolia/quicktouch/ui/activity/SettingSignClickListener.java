/*
 * Calls SettingActivity.sign for each tap the debouncing base lets through; a second tap before
 * the re-enable runs is dropped.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingSignClickListener extends DebouncingOnClickListener {

    final SettingActivity_ViewBinding binding;
    final SettingActivity activity;

    SettingSignClickListener(SettingActivity_ViewBinding binding, SettingActivity target) {
        this.binding = binding;
        this.activity = target;
    }

    @Override
    public void doClick(View p0) {
        activity.sign();
    }
}
