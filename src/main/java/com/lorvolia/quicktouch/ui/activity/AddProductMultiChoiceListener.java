/*
 * Receives item toggles from a multiple-choice dialog for an AddProductActivity, which it keeps in
 * a final field set once when it is built.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.content.DialogInterface;

class AddProductMultiChoiceListener implements DialogInterface.OnMultiChoiceClickListener {
    final AddProductActivity activity;

    AddProductMultiChoiceListener(AddProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i, boolean b) {

    }
}
