/*
 * Forwards each tap to the activity's call method; the ButterKnife debouncing base class filters
 * out rapid repeat taps before doClick runs.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutCallClickListener extends DebouncingOnClickListener {
    final AboutActivity_ViewBinding binding;
    final AboutActivity activity;

    AboutCallClickListener(AboutActivity_ViewBinding binding, AboutActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.call();
    }
}
