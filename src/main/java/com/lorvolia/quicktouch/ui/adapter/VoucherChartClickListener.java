/*
 * Click handler that opens VoucherChartActivity for one voucher, passing its id and its
 * getGivenumber value as sum, and expects a result under request code 999; the adapter's context
 * must be an Activity for the cast to succeed.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lorvolia.quicktouch.bean.Voucher;
import com.lorvolia.quicktouch.ui.activity.VoucherChartActivity;

class VoucherChartClickListener implements View.OnClickListener {
    final VoucherAdapter adapter;
    private final Voucher voucher;

    @Override
    public void onClick(View v) {
        ((Activity) adapter.context).startActivityForResult(new Intent(adapter.context, VoucherChartActivity.class)
                .putExtra("id", voucher.getId())
                .putExtra("sum", voucher.getGivenumber()), 999);
    }

    VoucherChartClickListener(final VoucherAdapter adapter, final Voucher voucher) {
        this.adapter = adapter;
        this.voucher = voucher;
    }
}
