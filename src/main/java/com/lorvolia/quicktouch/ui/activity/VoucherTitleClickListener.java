/*
 * Forwards a debounced click on the voucher list's title bar to VoucherActivity.toTop, which
 * scrolls the list back to its first item.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VoucherTitleClickListener extends DebouncingOnClickListener {
    final VoucherActivity_ViewBinding viewBinding;
    final VoucherActivity activity;

    VoucherTitleClickListener(VoucherActivity_ViewBinding viewBinding, VoucherActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    /**
     * The debouncing base class decides whether this runs for a click.
     */
    @Override
    public void doClick(View p0) {
        activity.toTop();
    }
}
