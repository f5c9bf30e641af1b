/*
 * Binds the time, discount and over text views of an AllSaleAdapter row holder by looking each one
 * up in the row view, and clears them again in unbind. The constructor fills every field before
 * the holder is used, and unbind may run only once per binding.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.lorvolia.quicktouch.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AllSaleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AllSaleAdapter.ViewHolder target;

  public AllSaleAdapter$ViewHolder_ViewBinding(AllSaleAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row view has no view with that id or it is not a TextView.
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.discount = Utils.findRequiredViewAsType(source, 2131362023, "field 'discount'", TextView.class);
    target.over = Utils.findRequiredViewAsType(source, 2131362271, "field 'over'", TextView.class);
  }

  @Override
  public void unbind() {
    AllSaleAdapter.ViewHolder target = this.target;
    // Clearing target first makes a second unbind call fail here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.discount = null;
    target.over = null;
  }
}
