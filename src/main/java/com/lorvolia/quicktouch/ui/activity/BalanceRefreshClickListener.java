/*
 * Click listener whose only effect is to call the activity's submitRecharge; the clicked view is
 * not used.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;

class BalanceRefreshClickListener implements View.OnClickListener {
    final BalanceActivity activity;

    BalanceRefreshClickListener(BalanceActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.submitRecharge();
    }
}
