/*
 * Finds the phone and name TextViews and the delete ImageView in the account row by id, stores
 * them in the holder, and nulls them on unbind. The holder's constructor attaches a click listener
 * to delete, which relies on this assignment having happened inside super(view).
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;

public class LoginAccountAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LoginAccountAdapter.ViewHolder target;

  public LoginAccountAdapter$ViewHolder_ViewBinding(LoginAccountAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
  }

  @Override
  public void unbind() {
    LoginAccountAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phone = null;
    target.name = null;
    target.delete = null;
  }
}
