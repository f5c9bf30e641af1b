/*
 * Click listener for WifiConfigActivity that calls onViewClicked with the clicked view after the
 * base class filters out rapid repeat clicks.
 */
package com.lorvolia.quicktouch.ui.activity.cloud;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WifiConfigCheckNetworkClickListener extends DebouncingOnClickListener {
    final WifiConfigActivity_ViewBinding binding;

    final WifiConfigActivity activity;

    WifiConfigCheckNetworkClickListener(WifiConfigActivity_ViewBinding binding, WifiConfigActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Shares onViewClicked with WifiConfigAltClickListener, which also forwards its clicks
        // there.
        this.activity.onViewClicked(view);
    }
}
