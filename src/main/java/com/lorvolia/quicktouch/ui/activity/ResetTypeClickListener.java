/*
 * Debounced click handler that calls resetType on the product activity for each accepted click;
 * the binding reference is only stored.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ResetTypeClickListener extends DebouncingOnClickListener {
  final ProductActivity_ViewBinding binding;
  final ProductActivity activity;

  ResetTypeClickListener(ProductActivity_ViewBinding binding,
      ProductActivity activity) {
    this.binding = binding;
    this.activity =activity;
  }

  @Override public void doClick(View view) {
    activity.resetType();

  }
}
