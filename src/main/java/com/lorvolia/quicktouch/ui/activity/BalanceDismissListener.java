/*
 * Closes the balance dialog without any other action and clears the activity's reference to it.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;

class BalanceDismissListener implements View.OnClickListener {
    final BalanceActivity activity;

    BalanceDismissListener(BalanceActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.dialog.dismiss();
        activity.dialog = null;
    }
}
