/*
 * Turns a click on the big-image screen into a call to BigImageActivity.click(). The ButterKnife
 * DebouncingOnClickListener base suppresses rapid repeat clicks before doClick runs, and the
 * stored binding is never read here.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BigImageClickListener extends DebouncingOnClickListener {
    final BigImageActivity_ViewBinding binding;
    final BigImageActivity activity;

    BigImageClickListener(BigImageActivity_ViewBinding bigImageActivity_ViewBinding, BigImageActivity bigImageActivity) {
        this.binding = bigImageActivity_ViewBinding;
        this.activity = bigImageActivity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View v) {
        this.activity.click();
    }
}
