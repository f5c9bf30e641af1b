/*
 * Lowers the detail dialog's price by 0.5 per click and recomputes the total as the new price plus
 * the order's commission. MoneyFormatter formats both values.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.view.View;
import android.widget.TextView;

import com.lorvolia.quicktouch.MoneyFormatter;
import com.lorvolia.quicktouch.bean.Order;

class BaseLtOrderPriceMinusListener implements View.OnClickListener {
    private final BaseLtOrderFragment fragment;
    private final TextView priceView;
    private final Order order;
    private final TextView totalView;

    BaseLtOrderPriceMinusListener(BaseLtOrderFragment fragment, TextView priceView, Order order, TextView totalView) {
        this.fragment = fragment;
        this.priceView = priceView;
        this.order = order;
        this.totalView = totalView;
    }

    @Override
    public void onClick(View view) {
        double p = Double.valueOf(this.priceView.getText().toString().trim()).doubleValue();
        // The guard checks the value before subtracting. From 1.0, clicks give 0.5, then 0.0, and
        // after that they do nothing.
        if (p <= 0.0d) {
            return;
        }

        p -= 0.5;
        this.priceView.setText(MoneyFormatter.format(p + ""));
        // The total uses the lowered price. For example, price 1.5 with commission "2" shows 3.5.
        double c = p + Double.valueOf(this.order.getCommission()).doubleValue();
        this.totalView.setText(MoneyFormatter.format(c + ""));
    }
}
