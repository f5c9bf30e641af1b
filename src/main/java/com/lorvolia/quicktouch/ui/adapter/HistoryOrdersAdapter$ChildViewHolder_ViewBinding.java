/*
 * Looks up the five child-row views by id in source, stores them in the holder, and nulls them
 * again on unbind so the holder stops referencing the row. Each lookup throws if the id is absent
 * or the view has the wrong type. A second unbind throws IllegalStateException because the target
 * reference is already cleared.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;

public class HistoryOrdersAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  private HistoryOrdersAdapter$ChildViewHolder target;

  public HistoryOrdersAdapter$ChildViewHolder_ViewBinding(HistoryOrdersAdapter$ChildViewHolder target,
      View source) {
    this.target = target;

    target.foodname = Utils.findRequiredViewAsType(source, R.id.foodname, "field 'foodname'", TextView.class);
    target.ordertime = Utils.findRequiredViewAsType(source, R.id.ordertime, "field 'ordertime'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.ordermoney = Utils.findRequiredViewAsType(source, R.id.ordermoney, "field 'ordermoney'", TextView.class);
    // chuxiao must be an ImageView in the layout; the other four fields must be TextViews.
    target.chuxiao = Utils.findRequiredViewAsType(source, R.id.chuxiao, "field 'chuxiao'", ImageView.class);
  }

  @Override
  public void unbind() {
    HistoryOrdersAdapter$ChildViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.foodname = null;
    target.ordertime = null;
    target.count = null;
    target.ordermoney = null;
    target.chuxiao = null;
  }
}
