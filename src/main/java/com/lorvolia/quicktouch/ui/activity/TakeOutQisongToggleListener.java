/*
 * Switch handler for the minimum-order option. It shows qisongLl when checked and hides it when
 * unchecked, updating the qisongTv text to match.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;
import android.widget.CompoundButton;

class TakeOutQisongToggleListener implements CompoundButton.OnCheckedChangeListener {
    final TakeOutFoodActivity activity;

    TakeOutQisongToggleListener(TakeOutFoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.qisongLl.setVisibility(View.VISIBLE);
            activity.qisongTv.setText("开启起送");
        } else {
            activity.qisongTv.setText("关闭起送");
            activity.qisongLl.setVisibility(View.GONE);
        }
    }
}
