/*
 * Sets the three view fields of a product-push row holder by looking each up by id, failing at
 * once if a view is missing or has another type. unbind nulls them again. It works only once, and
 * a second call throws IllegalStateException.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;

public class ProductPushAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProductPushAdapter$ViewHolder target;

  public ProductPushAdapter$ViewHolder_ViewBinding(ProductPushAdapter$ViewHolder target,
      View source) {
    this.target = target;

    target.foodImg = Utils.findRequiredViewAsType(source, R.id.foodImg, "field 'foodImg'", ImageView.class);
    target.foodname = Utils.findRequiredViewAsType(source, R.id.foodname, "field 'foodname'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductPushAdapter$ViewHolder target = this.target;
    // A null reference means the fields were already cleared by an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.foodImg = null;
    target.foodname = null;
    target.price = null;
  }
}
