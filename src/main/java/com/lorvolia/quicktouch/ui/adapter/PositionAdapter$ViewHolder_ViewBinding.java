/*
 * Fills a PositionAdapter$ViewHolder's name and address fields from a source view and later clears
 * them. The target reference is kept only so that unbind can reach the same holder.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;

public class PositionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PositionAdapter$ViewHolder target;

  public PositionAdapter$ViewHolder_ViewBinding(PositionAdapter$ViewHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
  }

  @Override
  public void unbind() {
    PositionAdapter$ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing the fields makes a second unbind hit the null check
    // and throw.
    this.target = null;

    target.name = null;
    target.address = null;
  }
}
