/*
 * Forwards a debounced click to the add-product screen, calling AddProductActivity.setCustom.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddProductCustomClickListener extends DebouncingOnClickListener {
  final AddProductActivity_ViewBinding viewBinding;
  final AddProductActivity activity;

  AddProductCustomClickListener(AddProductActivity_ViewBinding viewBinding, AddProductActivity activity) {
    this.viewBinding = viewBinding;
    this.activity = activity;
  }

  /**
   * The debouncing base class decides whether this runs for a click.
   */
  @Override public void doClick(View p0) {
    activity.setCustom();
  }
}
