/*
 * Debounced Butter Knife click listener that forwards each accepted click to
 * UpdateFeiECloudPrinterActivity.setSubmit; the view argument is ignored, and debouncing keeps
 * rapid taps from submitting twice.
 */
package com.lorvolia.quicktouch.ui.activity.cloud;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UpdateFeiECloudSubmitListener extends DebouncingOnClickListener {
    final UpdateFeiECloudPrinterActivity_ViewBinding binding;
    final UpdateFeiECloudPrinterActivity activity;

    UpdateFeiECloudSubmitListener(UpdateFeiECloudPrinterActivity_ViewBinding updateFeiECloudPrinterActivityViewBinding, UpdateFeiECloudPrinterActivity activity) {
        this.binding = updateFeiECloudPrinterActivityViewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.setSubmit();
    }
}
