/*
 * Sends a click on its bound view to AboutActivity.privacy_policy. ButterKnife's debouncing base
 * class drops repeat clicks that arrive before it re-enables, so a quick double tap opens the
 * policy once.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutPrivacyClickListener extends DebouncingOnClickListener {
    private final AboutActivity_ViewBinding binding;
    private final AboutActivity activity;

    AboutPrivacyClickListener(AboutActivity_ViewBinding binding, AboutActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.privacy_policy();
    }
}
