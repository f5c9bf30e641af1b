/*
 * Sends a debounced click on its view to AddPushFoodActivity.searchFood.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddPushFoodSearchClick extends DebouncingOnClickListener {
  final AddPushFoodActivity_ViewBinding binding;
  final AddPushFoodActivity activity;

  AddPushFoodSearchClick(AddPushFoodActivity_ViewBinding binding, AddPushFoodActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Reached through the debounced onClick, so a rapid second tap is dropped instead of starting
    // another search.
    activity.searchFood();
  }
}
