/*
 * Forwards a debounced tap to PrintActivity.setting().
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class  PrintSettingListener extends DebouncingOnClickListener {
	
	final PrintActivity_ViewBinding binding;
    final PrintActivity activity;

	PrintSettingListener(PrintActivity_ViewBinding binding, PrintActivity activity) {
	    this.binding = binding;
        this.activity = activity;
	}

	/**
	 * Fast repeated taps are dropped by DebouncingOnClickListener before they reach doClick, so
	 * setting() is not run twice.
	 */
	@Override
	public void doClick(View v) {
		activity.setting();
	}
}
