/*
 * Rebuilds the discount label from both wheels whenever the override runs. It joins the two
 * selected number items with a dot and the discount character, then colours the label red or
 * black.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.graphics.Color;

import cn.qqtheme.framework.widget.WheelView;

class SaleWheelChangeListener implements WheelView.d_2 {
    final AddProductSaleActivity activity;

    SaleWheelChangeListener(AddProductSaleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int selectedIndex) {
        // The parameter is not used; both indices are read from the wheels. For example, items "8"
        // and "5" give "8.5折".
        activity.sale.setText(activity.numberItems.get(activity.firstWheel.getSelectedIndex()) + "." + activity.numberItems.get(activity.secondWheel.getSelectedIndex()) + "折");
        // The first wheel's index is turned into a string and looked up in numberItems. A position
        // below 5 gives red, and that includes -1 when the string is absent; anything else gives
        // black.
        if (activity.numberItems.indexOf(activity.firstWheel.getSelectedIndex() + "") < 5) {
            activity.sale.setTextColor(Color.RED);
        } else {
            activity.sale.setTextColor(Color.BLACK);
        }
    }
}
