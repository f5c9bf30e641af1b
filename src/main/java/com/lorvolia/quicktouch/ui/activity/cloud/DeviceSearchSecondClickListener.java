/*
 * Second debounced Butter Knife listener for DeviceSearchActivity; like DeviceSearchClickListener
 * it hands every clicked view to onViewClicked, so both bound views share one handler method.
 */
package com.lorvolia.quicktouch.ui.activity.cloud;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeviceSearchSecondClickListener extends DebouncingOnClickListener {
    final DeviceSearchActivity_ViewBinding binding;
    final DeviceSearchActivity activity;

    DeviceSearchSecondClickListener(DeviceSearchActivity_ViewBinding deviceSearchActivityViewBinding,
                                    DeviceSearchActivity activity) {
        this.binding = deviceSearchActivityViewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
