/*
 * Switch handler that shows baleLl when checked and hides it when unchecked, setting the matching
 * text on baleTv. It uses the same two strings as the free-delivery switch.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;
import android.widget.CompoundButton;

class TakeOutBaleToggleListener implements CompoundButton.OnCheckedChangeListener {
    final TakeOutFoodActivity activity;

    TakeOutBaleToggleListener(TakeOutFoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.baleLl.setVisibility(View.VISIBLE);
            activity.baleTv.setText("开启满免配送");
        } else {
            activity.baleTv.setText("关闭免配送费");
            activity.baleLl.setVisibility(View.GONE);
        }
    }
}
