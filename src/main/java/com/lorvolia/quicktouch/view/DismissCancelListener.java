/*
 * Calls the dialog's listener.cancel() whenever the dialog is dismissed, provided a listener is
 * set; with none set, dismissal does nothing here.
 */
package com.lorvolia.quicktouch.view;

import android.content.DialogInterface;

class DismissCancelListener implements DialogInterface.OnDismissListener {

    final CustomInputDialog dialog;

    DismissCancelListener(CustomInputDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        if (dialog.listener != null) {
            dialog.listener.cancel();
        }
    }
}
