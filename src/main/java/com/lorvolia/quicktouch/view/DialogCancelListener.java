/*
 * Click handler that dismisses the dialog it was constructed with and does nothing else; the
 * builder reference is only stored.
 */
package com.lorvolia.quicktouch.view;

import android.view.View;

class DialogCancelListener implements View.OnClickListener {
    final ConfirmDialog.Builder builder;
    final ConfirmDialog dialog;
    DialogCancelListener(ConfirmDialog.Builder builder,ConfirmDialog dialog){
        this.builder=builder;
        this.dialog=dialog;
    }

    @Override
    public void onClick(View v) {
       dialog.dismiss();
    }
}
