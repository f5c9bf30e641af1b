/*
 * Debounced Butter Knife click listener for StartConfigPrinterActivity: each accepted click calls
 * start(), whichever view was clicked; the binding is stored but not read here.
 */
package com.lorvolia.quicktouch.ui.activity.cloud;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StartConfigClickListener extends DebouncingOnClickListener {

    final StartConfigPrinterActivity_ViewBinding binding;
    final StartConfigPrinterActivity activity;

    StartConfigClickListener(StartConfigPrinterActivity_ViewBinding startConfigPrinterActivityViewBinding, StartConfigPrinterActivity activity) {
        this.binding = startConfigPrinterActivityViewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.start();
    }
}
