/*
 * Connects the ten views of a daily income row to the holder. Seven are TextViews: date, sum,
 * count, cashCount, onlineCount, cash and mobile. Three are ProgressBars: sumBar, cashBar and
 * mobileBar. unbind nulls every field and can run only once; after that target is null and a
 * further call throws IllegalStateException.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;

public class MonthCountAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MonthCountAdapter.ViewHolder target;

  public MonthCountAdapter$ViewHolder_ViewBinding(MonthCountAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    // sumBar, cashBar and mobileBar must be ProgressBars in the layout, or the lookup throws with
    // the field name in its message.
    target.sumBar = Utils.findRequiredViewAsType(source, R.id.sumBar, "field 'sumBar'", ProgressBar.class);
    target.sum = Utils.findRequiredViewAsType(source, R.id.sum, "field 'sum'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.cashCount = Utils.findRequiredViewAsType(source, R.id.cashCount, "field 'cashCount'", TextView.class);
    target.onlineCount = Utils.findRequiredViewAsType(source, R.id.onlineCount, "field 'onlineCount'", TextView.class);
    target.cashBar = Utils.findRequiredViewAsType(source, R.id.cashBar, "field 'cashBar'", ProgressBar.class);
    target.cash = Utils.findRequiredViewAsType(source, R.id.cash, "field 'cash'", TextView.class);
    target.mobileBar = Utils.findRequiredViewAsType(source, R.id.mobileBar, "field 'mobileBar'", ProgressBar.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", TextView.class);
  }

  @Override
  public void unbind() {
    MonthCountAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date = null;
    target.sumBar = null;
    target.sum = null;
    target.count = null;
    target.cashCount = null;
    target.onlineCount = null;
    target.cashBar = null;
    target.cash = null;
    target.mobileBar = null;
    target.mobile = null;
  }
}
