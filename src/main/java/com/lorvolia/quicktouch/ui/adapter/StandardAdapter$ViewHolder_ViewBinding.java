/*
 * Looks up the five views of a StandardAdapter.ViewHolder in a row view and clears them on unbind.
 * The cb view must be an ImageView and the other four TextViews, matching the holder's field
 * types, or the lookup throws. Unbind may run only once, since it sets target to null.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;

public class StandardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StandardAdapter.ViewHolder target;

  public StandardAdapter$ViewHolder_ViewBinding(StandardAdapter.ViewHolder target, View source) {
    this.target = target;

    target.standard = Utils.findRequiredViewAsType(source, R.id.standard, "field 'standard'", TextView.class);
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", ImageView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", TextView.class);
    target.up = Utils.findRequiredViewAsType(source, R.id.up, "field 'up'", TextView.class);
    target.down = Utils.findRequiredViewAsType(source, R.id.down, "field 'down'", TextView.class);
  }

  @Override
  public void unbind() {
    StandardAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.standard = null;
    target.cb = null;
    target.delete = null;
    target.up = null;
    target.down = null;
  }
}
