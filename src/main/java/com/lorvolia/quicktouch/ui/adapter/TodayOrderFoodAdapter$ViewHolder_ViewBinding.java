/*
 * Assigns the name, count and line-money TextViews of TodayOrderFoodAdapter.ViewHolder from a dish
 * row, and nulls them on unbind. A second unbind throws.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;

public class TodayOrderFoodAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TodayOrderFoodAdapter.ViewHolder target;

  public TodayOrderFoodAdapter$ViewHolder_ViewBinding(TodayOrderFoodAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each id must exist in source as a TextView, or the lookup throws, naming the quoted field.
    target.foodname = Utils.findRequiredViewAsType(source, R.id.order_food_name, "field 'foodname'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.order_food_count, "field 'count'", TextView.class);
    target.ordermoney = Utils.findRequiredViewAsType(source, R.id.order_food_ordermoney, "field 'ordermoney'", TextView.class);
  }

  @Override
  public void unbind() {
    TodayOrderFoodAdapter.ViewHolder target = this.target;
    // Repeated unbind is rejected here, since target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.foodname = null;
    target.count = null;
    target.ordermoney = null;
  }
}
