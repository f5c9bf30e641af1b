/*
 * Binds the hour, today and before sum and count text views of a DayDataListViewAdapter row holder
 * from the row view. unbind releases all five fields. Each binding supports exactly one unbind.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;

public class DayDataListViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DayDataListViewAdapter.ViewHolder target;

  public DayDataListViewAdapter$ViewHolder_ViewBinding(DayDataListViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row view has no view with that id or it is not a TextView.
    target.hour = Utils.findRequiredViewAsType(source, R.id.hour, "field 'hour'", TextView.class);
    target.todaySum = Utils.findRequiredViewAsType(source, R.id.today_sum, "field 'todaySum'", TextView.class);
    target.todayCount = Utils.findRequiredViewAsType(source, R.id.today_count, "field 'todayCount'", TextView.class);
    target.beforeSum = Utils.findRequiredViewAsType(source, R.id.before_sum, "field 'beforeSum'", TextView.class);
    target.beforeCount = Utils.findRequiredViewAsType(source, R.id.before_count, "field 'beforeCount'", TextView.class);
  }

  @Override
  public void unbind() {
    DayDataListViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes a second call throw on the check above.
    this.target = null;

    target.hour = null;
    target.todaySum = null;
    target.todayCount = null;
    target.beforeSum = null;
    target.beforeCount = null;
  }
}
