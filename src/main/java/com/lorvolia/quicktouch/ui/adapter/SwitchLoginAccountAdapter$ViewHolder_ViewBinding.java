/*
 * Binds the account and businessName TextViews and the isLogined ImageView of a
 * SwitchLoginAccountAdapter.ViewHolder from a row view, and nulls all three on unbind. The
 * constructor stores the holder so unbind knows which fields to clear, and a second unbind throws
 * because target is already null.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;

public class SwitchLoginAccountAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SwitchLoginAccountAdapter.ViewHolder target;

  public SwitchLoginAccountAdapter$ViewHolder_ViewBinding(
      SwitchLoginAccountAdapter.ViewHolder target, View source) {
    this.target = target;

    target.account = Utils.findRequiredViewAsType(source, R.id.account, "field 'account'", TextView.class);
    target.businessName = Utils.findRequiredViewAsType(source, R.id.businessName, "field 'businessName'", TextView.class);
    target.isLogined = Utils.findRequiredViewAsType(source, R.id.isLogined, "field 'isLogined'", ImageView.class);
  }

  @Override
  public void unbind() {
    SwitchLoginAccountAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.account = null;
    target.businessName = null;
    target.isLogined = null;
  }
}
