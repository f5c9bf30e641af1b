/*
 * Binds the seven views of a ProductSaleAdapter.ViewHolder: the constructor finds each view in the
 * row by id, casts it to the field's type and stores it in the holder, and unbind clears every
 * field again. The ids here must agree with the @BindView annotations in ProductSaleAdapter.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvolia.quicktouch.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ProductSaleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProductSaleAdapter.ViewHolder target;

  public ProductSaleAdapter$ViewHolder_ViewBinding(ProductSaleAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its view is missing or of another type, and the quoted field name
    // appears in that error.
    target.discount = Utils.findRequiredViewAsType(source, 2131362023, "field 'discount'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, 2131362220, "field 'name'", TextView.class);
    target.over = Utils.findRequiredViewAsType(source, 2131362271, "field 'over'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.oldPrice = Utils.findRequiredViewAsType(source, 2131362245, "field 'oldPrice'", TextView.class);
    target.salePrice = Utils.findRequiredViewAsType(source, 2131362411, "field 'salePrice'", TextView.class);
    target.select = Utils.findRequiredViewAsType(source, 2131362444, "field 'select'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProductSaleAdapter.ViewHolder target = this.target;
    // Because target is nulled on the first call, a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.discount = null;
    target.name = null;
    target.over = null;
    target.time = null;
    target.oldPrice = null;
    target.salePrice = null;
    target.select = null;
  }
}
