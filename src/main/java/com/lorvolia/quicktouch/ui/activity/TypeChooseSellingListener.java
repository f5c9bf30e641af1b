/*
 * Forwards a debounced tap to TypeChooseActivity.selling().
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TypeChooseSellingListener extends DebouncingOnClickListener {

    final TypeChooseActivity_ViewBinding binding;
    final TypeChooseActivity activity;

    TypeChooseSellingListener(TypeChooseActivity_ViewBinding binding, TypeChooseActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * DebouncingOnClickListener calls doClick only for taps it lets through, so quick repeated
     * taps do not call selling() more than once.
     */
    @Override
    public void doClick(View v) {
        activity.selling();
    }
}
