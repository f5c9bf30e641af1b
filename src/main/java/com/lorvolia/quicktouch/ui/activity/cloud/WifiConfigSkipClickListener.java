/*
 * Passes a click straight to WifiConfigActivity.onViewClicked, where the view id decides the
 * action. Being a DebouncingOnClickListener, it filters rapid repeat clicks before doClick.
 */
package com.lorvolia.quicktouch.ui.activity.cloud;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WifiConfigSkipClickListener extends DebouncingOnClickListener {
  final WifiConfigActivity_ViewBinding binding;
  final WifiConfigActivity activity;
 WifiConfigSkipClickListener(WifiConfigActivity_ViewBinding wifiConfigActivity_viewBinding, WifiConfigActivity target) {
    binding = wifiConfigActivity_viewBinding;
    activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
