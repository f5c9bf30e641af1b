/*
 * Submits the price edited in the detail dialog. It reads the trimmed price text, stores the row
 * position on the fragment, dismisses and clears detailDialog, then calls updateCommission with
 * the order id and that text.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.view.View;
import android.widget.TextView;

import com.lorvolia.quicktouch.bean.Order;

class BaseLtOrderPriceConfirmListener implements View.OnClickListener {
    private final BaseLtOrderFragment fragment;
    private final TextView priceView;
    private final int position;
    private final Order order;

    BaseLtOrderPriceConfirmListener(BaseLtOrderFragment fragment, TextView priceView, int position, Order order) {
        this.fragment = fragment;
        this.priceView = priceView;
        this.position = position;
        this.order = order;
    }

    @Override
    public void onClick(View view) {
        String price = this.priceView.getText().toString().trim();
        // This is set before updateCommission, so the row index is already stored when that call
        // runs.
        this.fragment.position = position;
        this.fragment.detailDialog.dismiss();
        this.fragment.detailDialog = null;
        this.fragment.updateCommission(this.order.getOid(), price);
    }
}
