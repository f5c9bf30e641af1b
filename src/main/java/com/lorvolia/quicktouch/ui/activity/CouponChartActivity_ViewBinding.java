/*
 * ButterKnife view binding for the coupon statistics screen. The constructor finds every view the
 * activity declares, from the title bar and the more row through the today and total text fields
 * to the two combined charts. It writes each one into the matching activity field, and unbind
 * nulls the same fields. No listeners are attached, so unbind has only fields to clear.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.view.CombinedChartView;
import com.lorvolia.quicktouch.view.TitleBar;

public class CouponChartActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards; that null is how a repeated unbind is detected.
   */
  private CouponChartActivity target;

  public CouponChartActivity_ViewBinding(CouponChartActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing from the
    // layout or the view has another type. A broken layout therefore shows up as soon as the
    // screen binds.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", LinearLayout.class);
    target.todayCount = Utils.findRequiredViewAsType(source, R.id.today_count, "field 'todayCount'", TextView.class);
    target.todayUserCount = Utils.findRequiredViewAsType(source, R.id.today_user_count, "field 'todayUserCount'", TextView.class);
    target.todayNewUser = Utils.findRequiredViewAsType(source, R.id.today_new_user, "field 'todayNewUser'", TextView.class);
    target.todayUseCount = Utils.findRequiredViewAsType(source, R.id.today_use_count, "field 'todayUseCount'", TextView.class);
    target.orderTotal = Utils.findRequiredViewAsType(source, R.id.order_total, "field 'orderTotal'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.userCount = Utils.findRequiredViewAsType(source, R.id.user_count, "field 'userCount'", TextView.class);
    target.allOrderTotal = Utils.findRequiredViewAsType(source, R.id.all_order_total, "field 'allOrderTotal'", TextView.class);
    target.useCount = Utils.findRequiredViewAsType(source, R.id.use_count, "field 'useCount'", TextView.class);
    target.useUser = Utils.findRequiredViewAsType(source, R.id.use_user, "field 'useUser'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.useTotal = Utils.findRequiredViewAsType(source, R.id.use_total, "field 'useTotal'", TextView.class);
    target.allTotal = Utils.findRequiredViewAsType(source, R.id.all_total, "field 'allTotal'", TextView.class);
    target.allUseTotal = Utils.findRequiredViewAsType(source, R.id.all_use_total, "field 'allUseTotal'", TextView.class);
    target.countChart = Utils.findRequiredViewAsType(source, R.id.countChart, "field 'countChart'", CombinedChartView.class);
    target.userChart = Utils.findRequiredViewAsType(source, R.id.userChart, "field 'userChart'", CombinedChartView.class);
  }

  @Override
  public void unbind() {
    CouponChartActivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference before clearing the activity's fields, so it no longer
    // holds the activity after this point.
    this.target = null;

    target.titlebar = null;
    target.more = null;
    target.todayCount = null;
    target.todayUserCount = null;
    target.todayNewUser = null;
    target.todayUseCount = null;
    target.orderTotal = null;
    target.count = null;
    target.userCount = null;
    target.allOrderTotal = null;
    target.useCount = null;
    target.useUser = null;
    target.total = null;
    target.useTotal = null;
    target.allTotal = null;
    target.allUseTotal = null;
    target.countChart = null;
    target.userChart = null;
  }
}
