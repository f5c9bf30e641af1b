/*
 * Sends a debounced click on its view to SaleManagerActivity.setMjqRl.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaleManagerMjqClick extends DebouncingOnClickListener {
  final SaleManagerActivity_ViewBinding binding;
  final SaleManagerActivity activity;

  SaleManagerMjqClick(SaleManagerActivity_ViewBinding binding, SaleManagerActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Reached through the debounced onClick, so a rapid second tap is dropped instead of calling
    // setMjqRl again.
    activity.setMjqRl();
  }
}
