/*
 * The binding and the activity are fixed at construction. When a tap gets past the debouncing
 * base, only the activity is called; a quick second tap is dropped before doClick runs.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced taps on the change-account row to SettingActivity.changeAccount.
 */
class SettingChangeAccountClickListener extends DebouncingOnClickListener {
    final SettingActivity_ViewBinding binding;
    final SettingActivity activity;

    SettingChangeAccountClickListener(SettingActivity_ViewBinding binding, SettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.changeAccount();
    }
}
