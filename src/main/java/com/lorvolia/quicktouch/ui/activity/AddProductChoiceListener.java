/*
 * Listens for checkbox changes in a multi-choice dialog tied to an AddProductActivity, but its
 * onClick is empty, so ticking an item changes nothing.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.content.DialogInterface;

class AddProductChoiceListener implements DialogInterface.OnMultiChoiceClickListener {
    final AddProductActivity activity;

    AddProductChoiceListener(AddProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
    }
}
