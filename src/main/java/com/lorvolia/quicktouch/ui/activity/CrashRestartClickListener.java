/*
 * Click handler that calls restart on the crash activity it was built with, once
 * DebouncingOnClickListener has filtered out repeated taps.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CrashRestartClickListener extends DebouncingOnClickListener {
    final CrashActivity activity;
    final CrashActivity_ViewBinding binding;

    CrashRestartClickListener(CrashActivity_ViewBinding binding, CrashActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * DebouncingOnClickListener calls doClick only for a click that passes its debounce check.
     */
    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.activity.restart();
    }
}
