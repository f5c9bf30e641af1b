/*
 * Click handler that asks the hosting VoucherActivity to confirm deleting the voucher at a fixed
 * position; the adapter's context must be a VoucherActivity or the cast throws ClassCastException.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.view.View;

import com.lorvolia.quicktouch.ui.activity.VoucherActivity;

class VoucherActivityClickListener implements View.OnClickListener {
    final VoucherAdapter adapter;
    private final int position;

    @Override
    public void onClick(View view) {
        ((VoucherActivity) adapter.context).confirmDelete(position);
    }

    VoucherActivityClickListener(final VoucherAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
