/*
 * Switch handler that shows freeLl when checked and hides it when unchecked, setting the matching
 * text on freeTv. It uses the same two strings as the bale switch.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;
import android.widget.CompoundButton;

class TakeOutFreeToggleListener implements CompoundButton.OnCheckedChangeListener {
    final TakeOutFoodActivity activity;

    TakeOutFreeToggleListener(TakeOutFoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.freeLl.setVisibility(View.VISIBLE);
            activity.freeTv.setText("开启满免配送");
        } else {
            activity.freeTv.setText("关闭免配送费");
            activity.freeLl.setVisibility(View.GONE);
        }
    }
}
