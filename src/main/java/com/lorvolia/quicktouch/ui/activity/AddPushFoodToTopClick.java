/*
 * Sends a debounced click on its view to AddPushFoodActivity.toTop.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddPushFoodToTopClick extends DebouncingOnClickListener {
  final AddPushFoodActivity_ViewBinding binding;
  final AddPushFoodActivity activity;

  AddPushFoodToTopClick(AddPushFoodActivity_ViewBinding binding, AddPushFoodActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Reached through the debounced onClick, so a rapid second tap is dropped instead of calling
    // toTop again.
    activity.toTop();
  }
}
