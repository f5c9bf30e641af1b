/*
 * Debounced Butter Knife click listener that calls UpdateCloudPrinterActivity.setSubmit for each
 * accepted click; the clicked view is not used, so any view given this listener submits.
 */
package com.lorvolia.quicktouch.ui.activity.cloud;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UpdateCloudPrinterSubmitListener extends DebouncingOnClickListener {
    final UpdateCloudPrinterActivity_ViewBinding binding;
    final UpdateCloudPrinterActivity activity;

    UpdateCloudPrinterSubmitListener(UpdateCloudPrinterActivity_ViewBinding updateCloudPrinterActivityViewBinding, UpdateCloudPrinterActivity activity) {
        this.binding = updateCloudPrinterActivityViewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.setSubmit();
    }
}
