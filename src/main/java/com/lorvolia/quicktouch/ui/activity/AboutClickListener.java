/*
 * Turns a click on the settings screen into a call to SettingActivity.about(). The ButterKnife
 * DebouncingOnClickListener base suppresses rapid repeat clicks before doClick runs, and the
 * stored binding is never read.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutClickListener extends DebouncingOnClickListener {
    final SettingActivity_ViewBinding binding;
    final SettingActivity activity;

    AboutClickListener(SettingActivity_ViewBinding settingActivity_ViewBinding, SettingActivity settingActivity) {
        this.binding = settingActivity_ViewBinding;
        this.activity = settingActivity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View v) {
        this.activity.about();
    }
}
