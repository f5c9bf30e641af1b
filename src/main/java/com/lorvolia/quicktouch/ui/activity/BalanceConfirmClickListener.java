/*
 * Handles the balance dialog's confirm button: it reloads the balance, then dismisses the dialog
 * and clears the activity's dialog field.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;

class BalanceConfirmClickListener implements View.OnClickListener {
    final BalanceActivity activity;

    BalanceConfirmClickListener(BalanceActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.loadBalance();
        activity.dialog.dismiss();
        activity.dialog = null;
    }
}
