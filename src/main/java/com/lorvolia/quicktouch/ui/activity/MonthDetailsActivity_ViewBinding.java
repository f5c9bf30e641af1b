/*
 * Assigns MonthDetailsActivity's title bar, list and six total fields from the layout, and unbind
 * sets each back to null. The target field doubles as the bound flag: unbind clears it first, so a
 * second call throws.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.view.TitleBar;

/**
 * Binds MonthDetailsActivity's title bar, list and totals. There are no click listeners to clear.
 */
public class MonthDetailsActivity_ViewBinding implements Unbinder {
  private MonthDetailsActivity target;

  public MonthDetailsActivity_ViewBinding(MonthDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the requested class, so the
    // layout must provide all eight ids.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.sum = Utils.findRequiredViewAsType(source, R.id.sum, "field 'sum'", TextView.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", TextView.class);
    target.cash = Utils.findRequiredViewAsType(source, R.id.cash, "field 'cash'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.onlineCount = Utils.findRequiredViewAsType(source, R.id.onlineCount, "field 'onlineCount'", TextView.class);
    target.cashCount = Utils.findRequiredViewAsType(source, R.id.cashCount, "field 'cashCount'", TextView.class);
  }

  @Override
  public void unbind() {
    MonthDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind these fields are null, so the activity must not touch the views again.
    target.titlebar = null;
    target.listview = null;
    target.sum = null;
    target.mobile = null;
    target.cash = null;
    target.count = null;
    target.onlineCount = null;
    target.cashCount = null;
  }
}
