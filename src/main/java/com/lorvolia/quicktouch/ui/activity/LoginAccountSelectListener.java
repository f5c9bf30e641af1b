/*
 * Fills LoginActivity's phone and password fields from the saved account at the tapped position,
 * then closes the popup.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;
import android.widget.AdapterView;

class LoginAccountSelectListener implements AdapterView.OnItemClickListener {
    private final LoginActivity activity;

    LoginAccountSelectListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes activity.accounts directly, so the popup list must show accounts in the
        // same order.
        activity.phone.setText(activity.accounts.get(position).getTel());
        activity.pass.setText(activity.accounts.get(position).getPass());
        activity.popupWindow.dismiss();
    }
}
