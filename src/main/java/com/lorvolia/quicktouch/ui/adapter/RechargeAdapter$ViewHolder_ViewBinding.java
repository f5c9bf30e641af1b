/*
 * Binds the time, money and way TextViews of a RechargeAdapter.ViewHolder by id from the row view,
 * throwing if one is missing or of another type; unbind clears them, and a second unbind throws.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.lorvolia.quicktouch.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RechargeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RechargeAdapter.ViewHolder target;

  public RechargeAdapter$ViewHolder_ViewBinding(RechargeAdapter.ViewHolder target, View source) {
    this.target = target;

    // The time id comes from R.id while the others are literal values; each must match
    // RechargeAdapter's @BindView values.
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, 2131362211, "field 'money'", TextView.class);
    target.way = Utils.findRequiredViewAsType(source, 2131362673, "field 'way'", TextView.class);
  }

  @Override
  public void unbind() {
    RechargeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.money = null;
    target.way = null;
  }
}
