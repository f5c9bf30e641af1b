/*
 * Binds and releases the view fields of TodayNoPayOrderAdapter.ViewHolder for one inflated order
 * row. The constructor looks up each view in the given source by id and expected type and stores
 * it on the holder. unbind nulls those same fields and clears its own reference, so it may be
 * called only once per binding.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.view.NoScrollListView;

public class TodayNoPayOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TodayNoPayOrderAdapter.ViewHolder target;

  public TodayNoPayOrderAdapter$ViewHolder_ViewBinding(TodayNoPayOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is not in source or the view is not of the given
    // class; the quoted text names the field in that error.
    target.paytype = Utils.findRequiredViewAsType(source, R.id.today_order_paytype, "field 'paytype'", ImageView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.today_order_sum, "field 'total'", TextView.class);
    target.lsh = Utils.findRequiredViewAsType(source, R.id.lsh, "field 'lsh'", TextView.class);
    target.table = Utils.findRequiredViewAsType(source, R.id.order_desk, "field 'table'", TextView.class);
    target.orderDate = Utils.findRequiredViewAsType(source, R.id.today_order_ordertime1, "field 'orderDate'", TextView.class);
    target.errmsg = Utils.findRequiredViewAsType(source, R.id.errmsg, "field 'errmsg'", TextView.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.today_order_lv, "field 'lv'", NoScrollListView.class);
  }

  @Override
  public void unbind() {
    TodayNoPayOrderAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind reaches this check and throws
    // instead of touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paytype = null;
    target.total = null;
    target.lsh = null;
    target.table = null;
    target.orderDate = null;
    target.errmsg = null;
    target.lv = null;
  }
}
