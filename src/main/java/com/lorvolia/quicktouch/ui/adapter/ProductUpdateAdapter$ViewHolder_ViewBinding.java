/*
 * Binds the eight views of a ProductUpdateAdapter.ViewHolder: the constructor looks up each view
 * in the row by id, casts it to the field's type and stores it, and unbind nulls them all. The ids
 * here and in the @BindView annotations of ProductUpdateAdapter must agree.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ProductUpdateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProductUpdateAdapter.ViewHolder target;

  public ProductUpdateAdapter$ViewHolder_ViewBinding(ProductUpdateAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing view or one of another type makes the lookup throw, naming the quoted field.
    target.imageView = Utils.findRequiredViewAsType(source, 2131362102, "field 'imageView'", ImageView.class);
    target.foodname = Utils.findRequiredViewAsType(source, 2131362065, "field 'foodname'", TextView.class);
    target.foodprice = Utils.findRequiredViewAsType(source, 2131362066, "field 'foodprice'", TextView.class);
    target.del = Utils.findRequiredViewAsType(source, 2131362008, "field 'del'", TextView.class);
    target.tip = Utils.findRequiredViewAsType(source, 2131362555, "field 'tip'", TextView.class);
    target.update = Utils.findRequiredViewAsType(source, 2131362642, "field 'update'", TextView.class);
    target.stateTV = Utils.findRequiredViewAsType(source, 2131362504, "field 'stateTV'", TextView.class);
    target.handle_ll = Utils.findRequiredViewAsType(source, 2131362092, "field 'handle_ll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copying target into a local and nulling the field first means a repeated unbind hits the
    // null check and throws instead of clearing twice.
    ProductUpdateAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.foodname = null;
    target.foodprice = null;
    target.del = null;
    target.tip = null;
    target.update = null;
    target.stateTV = null;
    target.handle_ll = null;
  }
}
