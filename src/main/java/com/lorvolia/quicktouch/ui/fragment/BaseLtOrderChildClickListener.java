/*
 * Routes taps on child views of an order row to BaseLtOrderFragment, choosing the action by the
 * tapped view's id. The row position indexes fragment.orders directly. A view id not listed here
 * is ignored.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.view.View;

import com.lorvolia.quicktouch.MoneyFormatter;
import com.lorvolia.quicktouch.R;

class BaseLtOrderChildClickListener implements com.chad.library.a.a.f_2.a_2 {
    private final BaseLtOrderFragment fragment;

    BaseLtOrderChildClickListener(BaseLtOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(com.chad.library.a.a.f_2 adapter, View view, int position) {
        // Every action except print first checks MoneyFormatter.isActionAllowed; printing is allowed
        // without it.
        switch (view.getId()) {
            // The cancel id opens the order detail through showOrderDetail; it does not call a
            // cancel method.
            case R.id.cancel:
                if (MoneyFormatter.isActionAllowed(this.fragment.context)) {
                    this.fragment.showOrderDetail(position);
                }
                break;
            // delivery_name dials the order's telephone, while deliver_name below dials the
            // worker's phone; the two ids differ by one letter.
            case R.id.delivery_name:
                if (MoneyFormatter.isActionAllowed(this.fragment.context)) {
                    this.fragment.dialPhone(this.fragment.orders.get(position).getTelephone());
                }
                break;
            case R.id.print_date_btn:
                // Printing runs only while the order's isBdPrint flag is false; otherwise the tap
                // does nothing.
                if (!this.fragment.orders.get(position).isBdPrint()) {
                    this.fragment.printOrder(position);
                }
                break;
            case R.id.deliver_name:
                if (MoneyFormatter.isActionAllowed(this.fragment.context)) {
                    this.fragment.dialPhone(this.fragment.orders.get(position).getWorkerPhone());
                }
                break;
            case R.id.change:
                if (MoneyFormatter.isActionAllowed(this.fragment.context)) {
                    this.fragment.showSelfSendConfirm(position);
                }
                break;
        }
    }
}
