/*
 * Forwards a debounced click to the product screen, calling ProductActivity.settingType.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProductTypeClickListener extends DebouncingOnClickListener {
  final ProductActivity_ViewBinding viewBinding;
  final ProductActivity activity;

  ProductTypeClickListener(ProductActivity_ViewBinding viewBinding, ProductActivity activity) {
    this.viewBinding = viewBinding;
    this.activity = activity;
  }

  /**
   * The debouncing base class decides whether this runs for a click.
   */
  @Override public void doClick(View p0) {
    activity.settingType();
  }
}
