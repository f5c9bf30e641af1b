/*
 * Debounced click handler that calls out on the type choose activity; the binding reference is
 * kept but not read here.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TypeChooseOutClickListener extends DebouncingOnClickListener {
  final TypeChooseActivity_ViewBinding binding;
  final TypeChooseActivity activity;

  TypeChooseOutClickListener(TypeChooseActivity_ViewBinding binding, TypeChooseActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
      activity.out();
  }
}
