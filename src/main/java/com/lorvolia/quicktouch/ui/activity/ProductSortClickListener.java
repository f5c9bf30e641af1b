/*
 * Debounced click handler that asks ProductActivity to sort its food list; the view binding is
 * stored alongside the activity, but doClick only calls sortFood.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProductSortClickListener extends DebouncingOnClickListener {

  final ProductActivity_ViewBinding binding;

  final ProductActivity activity;

  ProductSortClickListener(ProductActivity_ViewBinding binding, ProductActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.sortFood();
  }
}
