/*
 * Attaches the view fields of TodayOrderAdapter$ViewHolder to one inflated row and later detaches
 * them. The constructor resolves each field from source by id and required type. unbind sets each
 * of those fields back to null. The binding is single use: after unbind, target is null and a
 * further unbind throws.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.view.NoScrollListView;

public class TodayOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TodayOrderAdapter$ViewHolder target;

  public TodayOrderAdapter$ViewHolder_ViewBinding(TodayOrderAdapter$ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another type makes the constructor
    // throw, naming the field given in the quoted text.
    target.lsh = Utils.findRequiredViewAsType(source, R.id.lsh, "field 'lsh'", TextView.class);
    target.paytype = Utils.findRequiredViewAsType(source, R.id.today_order_paytype, "field 'paytype'", ImageView.class);
    target.youhui = Utils.findRequiredViewAsType(source, R.id.youhui, "field 'youhui'", ImageView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.today_order_sum, "field 'total'", TextView.class);
    target.sendOrder = Utils.findRequiredViewAsType(source, R.id.today_order_send, "field 'sendOrder'", TextView.class);
    target.payTime = Utils.findRequiredViewAsType(source, R.id.todayorderlv, "field 'payTime'", TextView.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.today_order_lv, "field 'lv'", NoScrollListView.class);
    target.wmnameText = Utils.findRequiredViewAsType(source, R.id.wmlvname, "field 'wmnameText'", TextView.class);
    target.remarks = Utils.findRequiredViewAsType(source, R.id.remarks_text, "field 'remarks'", TextView.class);
    target.wmtelText = Utils.findRequiredViewAsType(source, R.id.wmlvtel, "field 'wmtelText'", TextView.class);
    target.selfSend = Utils.findRequiredViewAsType(source, R.id.selfsend, "field 'selfSend'", TextView.class);
    target.wmadressText = Utils.findRequiredViewAsType(source, R.id.wmlvadress, "field 'wmadressText'", TextView.class);
    target.wmstatus = Utils.findRequiredViewAsType(source, R.id.wmstatus, "field 'wmstatus'", TextView.class);
    // all and buttom are looked up as LinearLayout, so the views with ids all and todayorderbut
    // must be LinearLayouts or subclasses.
    target.all = Utils.findRequiredViewAsType(source, R.id.all, "field 'all'", LinearLayout.class);
    target.buttom = Utils.findRequiredViewAsType(source, R.id.todayorderbut, "field 'buttom'", LinearLayout.class);
    target.tvDesk = Utils.findRequiredViewAsType(source, R.id.order_desk1, "field 'tvDesk'", TextView.class);
    target.tvBdbtnButton = Utils.findRequiredViewAsType(source, R.id.today_ordertv_bdbtn, "field 'tvBdbtnButton'", TextView.class);
    target.table = Utils.findRequiredViewAsType(source, R.id.order_desk, "field 'table'", TextView.class);
  }

  @Override
  public void unbind() {
    // The holder is copied to a local first, because the field is cleared before the views are
    // released.
    TodayOrderAdapter$ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same fields, one for one, that the constructor assigned; a field added to one
    // list must be added to the other.
    target.lsh = null;
    target.paytype = null;
    target.youhui = null;
    target.total = null;
    target.sendOrder = null;
    target.payTime = null;
    target.lv = null;
    target.wmnameText = null;
    target.remarks = null;
    target.wmtelText = null;
    target.selfSend = null;
    target.wmadressText = null;
    target.wmstatus = null;
    target.all = null;
    target.buttom = null;
    target.tvDesk = null;
    target.tvBdbtnButton = null;
    target.table = null;
  }
}
