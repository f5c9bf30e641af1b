/*
 * Handles clicks on child views of an order item in LtNoPushOrderFragment and picks the action by
 * the clicked view's id. The actions are dialPhone with the order's telephone,
 * showCancelSendDialog, showSendConfirmDialog, showOrderDialog or printOrder. The first four run
 * only when MoneyFormatter.isActionAllowed passes; printing has no such check.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.view.View;

import com.lorvolia.quicktouch.MoneyFormatter;
import com.lorvolia.quicktouch.bean.Order;

class ItemClickListener implements com.chad.library.a.a.f_2.a_2{
    ItemClickListener(LtNoPushOrderFragment v) {
        fragment = v;
    }
    @Override
    public void a(com.chad.library.a.a.f_2 adapter, View view, int position) {
        // Ids not listed here fall through and do nothing.
        switch (view.getId()) {
            case 2131362220:
                if (MoneyFormatter.isActionAllowed(fragment.context)) {
                    // orders is read with a cast to Order, so position must index an Order in that
                    // list.
                    fragment.dialPhone(((Order) fragment.orders.get(position)).getTelephone());
                }
                break;
            case 2131362367:
                if (MoneyFormatter.isActionAllowed(fragment.context)) {
                    fragment.showCancelSendDialog(position);
                }
                break;
            case 2131362446:
                if (MoneyFormatter.isActionAllowed(fragment.context)) {
                    fragment.showSendConfirmDialog(position);
                }
                break;
            case 2131362451:
                if (MoneyFormatter.isActionAllowed(fragment.context)) {
                    fragment.showOrderDialog(position);
                }
                break;
            case 2131362611:
                // printOrder is skipped when the order's isBdPrint flag is true, so tapping such
                // an order does nothing.
                if (!((Order) fragment.orders.get(position)).isBdPrint()) {
                    fragment.printOrder(position);
                }
                break;
        }
    }
    final LtNoPushOrderFragment fragment;
}
