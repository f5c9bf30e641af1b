/*
 * Child-view click handler for the desk order list: a tap on print_date_btn prints the order at
 * that row, unless the order's isBdPrint flag is already set; taps on any other child id are
 * ignored.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.view.View;

import com.lorvolia.quicktouch.R;

class DeskOrderPrintItemClickListener implements com.chad.library.a.a.f_2.a_2 {

    final DeskOrderFragment deskOrderFragment;

    DeskOrderPrintItemClickListener(DeskOrderFragment deskOrderFragment) {
        this.deskOrderFragment = deskOrderFragment;
    }

    @Override
    public void a(com.chad.library.a.a.f_2 adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.print_date_btn:
                // The position indexes the fragment's orders list directly, so the list must match
                // the rows the adapter shows.
                if (!deskOrderFragment.orders.get(position).isBdPrint()) {
                    deskOrderFragment.printOrder(position);
                }
                break;
            default:
                break;
        }
    }
}
