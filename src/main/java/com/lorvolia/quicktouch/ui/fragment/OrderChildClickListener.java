/*
 * Routes taps on child views of an order row by view id, always reading fragment.orders at the
 * adapter position. delivery_name dials the order's telephone. delivery_cancel opens the status
 * dialog with the order's current status. print_date_btn prints the order only while isBdPrint()
 * is false. Any other id does nothing.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.view.View;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.bean.Order;

class OrderChildClickListener implements com.chad.library.a.a.f_2.a_2{
    final LtSelfSendOrderFragment fragment;

    OrderChildClickListener(LtSelfSendOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(com.chad.library.a.a.f_2 adapter, View view, int position) {
        int vId = view.getId();
        if (vId == R.id.delivery_name) {
            fragment.dialPhone(((Order) fragment.orders.get(position)).getTelephone());
        } else if (vId == R.id.delivery_cancel) {
            fragment.showStatusDialog(position, ((Order) fragment.orders.get(position)).getOrder_status());
        } else if (vId == R.id.print_date_btn) {
            if (!((Order) fragment.orders.get(position)).isBdPrint())
                fragment.printOrder(position);
        }
    }

}
