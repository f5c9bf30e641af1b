/*
 * Wires the view fields of a product-list row holder to the views with matching ids inside one
 * row, and clears those fields again on unbind. The constructor keeps the holder and looks up each
 * of the fourteen views by id with a required, typed lookup. A row layout that lacks one of these
 * ids, or holds a view of another class under it, therefore fails when the binding is built, not
 * later when the field is first used. unbind may run once; it drops its own reference before
 * nulling every field it set.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;

public class ProductManagerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private ProductManagerAdapter.ViewHolder target;

  public ProductManagerAdapter$ViewHolder_ViewBinding(ProductManagerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup passes a field description that appears in the error raised when the view is
    // absent or has the wrong type.
    target.foodImg = Utils.findRequiredViewAsType(source, R.id.foodImg, "field 'foodImg'", ImageView.class);
    target.foodname = Utils.findRequiredViewAsType(source, R.id.foodname, "field 'foodname'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.discount = Utils.findRequiredViewAsType(source, R.id.discount, "field 'discount'", TextView.class);
    target.discountImg = Utils.findRequiredViewAsType(source, R.id.discountImg, "field 'discountImg'", ImageView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
    target.sell = Utils.findRequiredViewAsType(source, R.id.sell, "field 'sell'", TextView.class);
    target.waitSoldOut = Utils.findRequiredViewAsType(source, R.id.wait_sold_out, "field 'waitSoldOut'", TextView.class);
    target.soldOut = Utils.findRequiredViewAsType(source, R.id.sold_out, "field 'soldOut'", TextView.class);
    target.out = Utils.findRequiredViewAsType(source, R.id.out, "field 'out'", TextView.class);

    target.oldPrice = Utils.findRequiredViewAsType(source, R.id.old_price, "field 'oldPrice'", TextView.class);
    target.sallnum = Utils.findRequiredViewAsType(source, R.id.sallnum, "field 'sallnum'", TextView.class);
    target.handleLl = Utils.findRequiredViewAsType(source, R.id.handle_ll, "field 'handleLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProductManagerAdapter.ViewHolder target = this.target;
    // A second unbind finds the reference already cleared and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer holds the
    // holder once unbind has run.
    this.target = null;

    target.foodImg = null;
    target.foodname = null;
    target.price = null;
    target.discount = null;
    target.discountImg = null;
    target.count = null;
    target.tip = null;
    target.sell = null;
    target.waitSoldOut = null;
    target.soldOut = null;
    target.out = null;
    target.oldPrice = null;
    target.sallnum = null;
    target.handleLl = null;
  }
}
