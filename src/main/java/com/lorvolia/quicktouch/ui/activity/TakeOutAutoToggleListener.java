/*
 * Switch handler for the automatic state. When checked it shows the auto-open text and wmLl; when
 * unchecked it shows the manual-closed text and closeLl. Exactly one of the two layouts stays
 * visible.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;
import android.widget.CompoundButton;

class TakeOutAutoToggleListener implements CompoundButton.OnCheckedChangeListener {
    final TakeOutFoodActivity activity;

    TakeOutAutoToggleListener(TakeOutFoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.stateTv.setText("自动开启状态");
            activity.wmLl.setVisibility(View.VISIBLE);
            activity.closeLl.setVisibility(View.GONE);
        } else {
            activity.stateTv.setText("手动关闭状态");
            activity.wmLl.setVisibility(View.GONE);
            activity.closeLl.setVisibility(View.VISIBLE);
        }
    }
}
