/*
 * Sends a click on its bound view to AboutActivity.openSite. ButterKnife's debouncing base class
 * drops repeat taps that arrive before it re-enables, then calls doClick.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutSiteClickListener extends DebouncingOnClickListener {
    private final AboutActivity_ViewBinding binding;
    private final AboutActivity activity;

    AboutSiteClickListener(AboutActivity_ViewBinding binding, AboutActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.openSite();
    }
}
