/*
 * Raises the price shown in the detail dialog by 0.5 per click and recomputes the total as the new
 * price plus the order's commission. MoneyFormatter formats both values.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.view.View;
import android.widget.TextView;

import com.lorvolia.quicktouch.MoneyFormatter;
import com.lorvolia.quicktouch.bean.Order;

class BaseLtOrderPriceAddListener implements View.OnClickListener {
    private final BaseLtOrderFragment fragment;
    private final TextView priceView;
    private final Order order;
    private final TextView totalView;

    BaseLtOrderPriceAddListener(BaseLtOrderFragment fragment, TextView priceView, Order order, TextView totalView) {
        this.fragment = fragment;
        this.priceView = priceView;
        this.order = order;
        this.totalView = totalView;
    }

    @Override
    public void onClick(View view) {
        // Non-numeric price text makes Double.valueOf throw NumberFormatException.
        double p = Double.valueOf(this.priceView.getText().toString().trim()).doubleValue();
        p += 0.5D;
        // Example: price text "2" becomes 2.5, and with commission "3" the total is 5.5 before
        // formatting.
        double c = p + Double.valueOf(this.order.getCommission()).doubleValue();
        this.priceView.setText(MoneyFormatter.format(p + ""));
        this.totalView.setText(MoneyFormatter.format(c + ""));
    }
}
