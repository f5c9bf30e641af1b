/*
 * Reacts to the sale-status radio group. It stores the checked button's label in
 * FoodSaleActivity.saleState, shows or hides the activity's action views for that status, then
 * calls refresh.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * 销售状态改变
 */
class FoodSaleStatusListener implements RadioGroup.OnCheckedChangeListener {
    final FoodSaleActivity activity;

    FoodSaleStatusListener(FoodSaleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        String text = ((RadioButton) group.findViewById(checkedId)).getText().toString();
        activity.saleState = text;
        // The switch compares the button's displayed text, so the layout's labels must equal these
        // strings exactly. In-progress hides update, pending shows it, and any other label hides
        // update, shixiao and chooseAllLL and shows tipTv.
        switch (activity.saleState) {
            case "进行中":
                activity.update.setVisibility(View.GONE);
                activity.shixiao.setVisibility(View.VISIBLE);
                activity.tipTv.setVisibility(View.GONE);
                activity.chooseAllLL.setVisibility(View.VISIBLE);
                break;
            case "待进行":
                activity.update.setVisibility(View.VISIBLE);
                activity.shixiao.setVisibility(View.VISIBLE);
                activity.tipTv.setVisibility(View.GONE);
                activity.chooseAllLL.setVisibility(View.VISIBLE);
                break;
            default:
                activity.update.setVisibility(View.GONE);
                activity.tipTv.setVisibility(View.VISIBLE);
                activity.shixiao.setVisibility(View.GONE);
                activity.chooseAllLL.setVisibility(View.GONE);
                break;
        }
        activity.refresh();
    }
}
