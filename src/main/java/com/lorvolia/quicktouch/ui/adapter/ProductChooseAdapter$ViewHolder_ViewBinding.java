/*
 * Connects a ProductChooseAdapter.ViewHolder to the two image views and two text views of a
 * product tile, and clears them on unbind. The constructor looks up each id in source and stores
 * the typed view in the matching holder field.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;

public class ProductChooseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProductChooseAdapter.ViewHolder target;

  public ProductChooseAdapter$ViewHolder_ViewBinding(ProductChooseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    // img and choose must be ImageViews and price and name must be TextViews, or the lookup throws
    // naming the field.
    target.choose = Utils.findRequiredViewAsType(source, R.id.choose, "field 'choose'", ImageView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductChooseAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.choose = null;
    target.price = null;
    target.name = null;
  }
}
