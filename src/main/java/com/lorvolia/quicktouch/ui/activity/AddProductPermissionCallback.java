/*
 * Confirmation-dialog listener that asks the add-product screen to request image permission when
 * the user confirms, while a cancel does nothing.
 */
package com.lorvolia.quicktouch.ui.activity;

import com.lorvolia.quicktouch.listener.ConfirmDialogListener;

class AddProductPermissionCallback implements ConfirmDialogListener {
    final AddProductActivity activity;

    AddProductPermissionCallback(AddProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(String func, String method, boolean remember) {
        activity.requestImagePermission();
    }

    @Override
    public void cancel() {

    }
}
