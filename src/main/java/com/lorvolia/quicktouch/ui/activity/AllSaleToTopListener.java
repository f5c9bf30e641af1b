/*
 * Forwards a debounced tap to AllSaleActivity.toTop().
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class  AllSaleToTopListener extends DebouncingOnClickListener {
	
	final AllSaleActivity_ViewBinding binding;
  final AllSaleActivity activity;
	
	AllSaleToTopListener(AllSaleActivity_ViewBinding binding, AllSaleActivity activity) {
	    this.binding = binding;
        this.activity = activity;
	}

	/**
	 * DebouncingOnClickListener calls doClick only for taps it lets through, so fast repeated taps
	 * do not call toTop twice.
	 */
	@Override
	public void doClick(View v) {
		activity.toTop();
	}
}
