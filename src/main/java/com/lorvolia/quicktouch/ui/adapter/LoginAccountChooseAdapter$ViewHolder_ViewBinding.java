/*
 * Fills the name, role, shopName and address TextViews of an account-choice row from the row view
 * and clears them on unbind. A missing id or a view that is not a TextView throws when the binding
 * is built. A repeated unbind throws IllegalStateException because target was already set to null.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;

public class LoginAccountChooseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LoginAccountChooseAdapter.ViewHolder target;

  public LoginAccountChooseAdapter$ViewHolder_ViewBinding(LoginAccountChooseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.role = Utils.findRequiredViewAsType(source, R.id.role, "field 'role'", TextView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shopName, "field 'shopName'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginAccountChooseAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.role = null;
    target.shopName = null;
    target.address = null;
  }
}
