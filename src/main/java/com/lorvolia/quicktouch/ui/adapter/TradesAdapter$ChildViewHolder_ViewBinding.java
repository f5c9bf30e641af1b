/*
 * Fills and clears the type, count, money and image views of TradesAdapter.ChildViewHolder for one
 * trade child row. unbind can run only once per binding and throws if repeated.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;

public class TradesAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  private TradesAdapter.ChildViewHolder target;

  public TradesAdapter$ChildViewHolder_ViewBinding(TradesAdapter.ChildViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes this throw, with the quoted field name in
    // the message.
    target.type = Utils.findRequiredViewAsType(source, R.id.trade_type, "field 'type'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.trade_count, "field 'count'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.trade_money, "field 'money'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.trade_img, "field 'img'", ImageView.class);
  }

  @Override
  public void unbind() {
    TradesAdapter.ChildViewHolder target = this.target;
    // target is nulled before the fields, so a repeated unbind lands on this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.type = null;
    target.count = null;
    target.money = null;
    target.img = null;
  }
}
