/*
 * Click listener that calls the print screen's checkError method, with the binding passed in only
 * being stored. DebouncingOnClickListener drops further taps until the main thread re-enables
 * clicks.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PrintErrorClick extends DebouncingOnClickListener {
    final PrintActivity_ViewBinding binding;

    final PrintActivity activity;

    PrintErrorClick(final PrintActivity_ViewBinding binding, final PrintActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.checkError();
    }
}
