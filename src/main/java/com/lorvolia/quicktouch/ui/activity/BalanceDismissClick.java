/*
 * Closes the activity's current dialog and nulls the shared field, so the next dialog is built
 * fresh by initDialog.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;

class BalanceDismissClick implements View.OnClickListener {
    final BalanceActivity activity;

    BalanceDismissClick(final BalanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
        activity.dialog = null;
    }
}
