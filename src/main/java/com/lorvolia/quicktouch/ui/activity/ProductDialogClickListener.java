/*
 * Dialog button handler that makes the sale at its stored position the current sale and asks the
 * activity to cancel it by id.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.content.DialogInterface;

class ProductDialogClickListener implements DialogInterface.OnClickListener {
    final FoodSaleActivity activity;
    final int position;

    ProductDialogClickListener(FoodSaleActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // position is one ahead of the saleList index. For example, position 3 selects
        // saleList.get(2); position 0 would throw.
        activity.currentSale = activity.saleList.get(position - 1);
        activity.cancelSingleFood(activity.currentSale.getId());
    }
}
