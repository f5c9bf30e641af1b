/*
 * Fills the eleven views of a TakeOutOrderAdapter.ViewHolder from a row view and clears them all
 * on unbind. Ten are TextViews, and lv must be a NoScrollListView, which the adapter uses to show
 * each order's items inside the row. Each lookup throws, naming its field, if the id is missing or
 * the view has another type, so the row layout must carry every id. The constructor stores the
 * holder so unbind can clear it, and a second unbind throws because target is null by then.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.view.NoScrollListView;

public class TakeOutOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TakeOutOrderAdapter.ViewHolder target;

  public TakeOutOrderAdapter$ViewHolder_ViewBinding(TakeOutOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.lsh = Utils.findRequiredViewAsType(source, R.id.lsh, "field 'lsh'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.payTime = Utils.findRequiredViewAsType(source, R.id.payTime, "field 'payTime'", TextView.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", NoScrollListView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.remarks = Utils.findRequiredViewAsType(source, R.id.remarks, "field 'remarks'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.statusBt = Utils.findRequiredViewAsType(source, R.id.statusBt, "field 'statusBt'", TextView.class);
    target.callPhone = Utils.findRequiredViewAsType(source, R.id.callPhone, "field 'callPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    TakeOutOrderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lsh = null;
    target.total = null;
    target.payTime = null;
    target.lv = null;
    target.username = null;
    target.status = null;
    target.remarks = null;
    target.phone = null;
    target.address = null;
    target.statusBt = null;
    target.callPhone = null;
  }
}
