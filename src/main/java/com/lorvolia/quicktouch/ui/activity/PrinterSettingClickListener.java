/*
 * Debouncing click handler that forwards each accepted click to printMode on the printer settings
 * activity it was given.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PrinterSettingClickListener extends DebouncingOnClickListener {

    final PrinterSettingActivity_ViewBinding binding;
    final PrinterSettingActivity activity;

    PrinterSettingClickListener(PrinterSettingActivity_ViewBinding binding, PrinterSettingActivity target) {
        this.binding = binding;
        this.activity = target;
    }

    @Override
    public void doClick(View p0) {
        activity.printMode();
    }
}
