/*
 * Choice handler for AddProductActivity's type dialog. The chosen index selects the name from
 * typeNames and the id from productTypes, updates the type label and drops the dialog builder.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.content.DialogInterface;

class TypeDialogListener implements DialogInterface.OnClickListener {
    final AddProductActivity activity;

    TypeDialogListener(AddProductActivity activity) {
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialog, int which) {
        // which indexes both typeNames and productTypes, so the two must list the types in the
        // same order.
        this.activity.typeName = this.activity.typeNames[which];
        this.activity.typeId = this.activity.productTypes.get(which).getId();
        this.activity.typeTv.setText(this.activity.typeNames[which]);
        this.activity.dialogBuilder = null;
    }
}
