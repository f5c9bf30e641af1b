/*
 * Debounced click handler that asks VerifyCodeActivity for a code through getCode; its ButterKnife
 * base class drops a second tap in the same frame.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VerifyCodeClickListener extends DebouncingOnClickListener {
    final VerifyCodeActivity_ViewBinding binding;
    final VerifyCodeActivity activity;

    VerifyCodeClickListener(VerifyCodeActivity_ViewBinding binding, VerifyCodeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.getCode();
    }
}
