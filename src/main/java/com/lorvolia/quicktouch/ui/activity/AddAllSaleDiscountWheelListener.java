/*
 * Wheel listener that rebuilds the discount label from both wheels and colours it by the first
 * wheel.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.graphics.Color;

import cn.qqtheme.framework.widget.WheelView;

class AddAllSaleDiscountWheelListener implements WheelView.d_2 {
    private final AddAllSaleActivity activity;

    AddAllSaleDiscountWheelListener(AddAllSaleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int selectedIndex) {
        // The label is the first wheel's item, a dot, the second wheel's item and 折. For example,
        // items "8" and "5" give "8.5折".
        activity.sale.setText(activity.wheelItems.get(activity.firstWheel.getSelectedIndex()) + "." + activity.wheelItems.get(activity.secondWheel.getSelectedIndex()) + "折");
        // This looks up the string form of the first wheel's index, not its item; any result below
        // 5, including -1 when absent, turns the label red.
        int index = activity.wheelItems.indexOf("" + activity.firstWheel.getSelectedIndex());
        if (index < 5) {
            activity.sale.setTextColor(Color.RED);
        } else {
            activity.sale.setTextColor(Color.BLACK);
        }
    }
}
