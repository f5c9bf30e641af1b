/*
 * Binds the single name TextView of a ProductTypeAdapter.ViewHolder from the row view by id and
 * clears it in unbind; the id must match the @BindView in ProductTypeAdapter, and a second unbind
 * throws because target is already null.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ProductTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProductTypeAdapter.ViewHolder target;

  public ProductTypeAdapter$ViewHolder_ViewBinding(ProductTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, 2131362220, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductTypeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
  }
}
