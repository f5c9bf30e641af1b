/*
 * Handles a pick in the type dialog. Index 0 opens the product list and any other index opens the
 * type list. Either way, the activity's typeDialogBuilder reference is released afterward.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.content.DialogInterface;

class AddProductSaleDialogListener implements DialogInterface.OnClickListener {
    private final AddProductSaleActivity activity;

    AddProductSaleDialogListener(AddProductSaleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialog, int which) {
        if (which == 0) {
            activity.openProductList();
        } else {
            activity.openTypeList();
        }
        activity.typeDialogBuilder = null;
    }
}
