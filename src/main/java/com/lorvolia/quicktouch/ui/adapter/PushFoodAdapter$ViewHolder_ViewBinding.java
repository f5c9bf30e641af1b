/*
 * Binds the six views of a PushFoodAdapter.ViewHolder by id from the row view and clears them
 * again in unbind; the ids must agree with the @BindView annotations in PushFoodAdapter.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PushFoodAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PushFoodAdapter.ViewHolder target;

  public PushFoodAdapter$ViewHolder_ViewBinding(PushFoodAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its view is missing or of another type, and the quoted field name
    // appears in that error.
    target.img = Utils.findRequiredViewAsType(source, 2131362103, "field 'img'", ImageView.class);
    target.delimg = Utils.findRequiredViewAsType(source, 2131362008, "field 'delimg'", TextView.class);
    target.chart = Utils.findRequiredViewAsType(source, 2131361950, "field 'chart'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, 2131362220, "field 'name'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, 2131362300, "field 'price'", TextView.class);
    target.beizhu = Utils.findRequiredViewAsType(source, 2131362196, "field 'beizhu'", TextView.class);
  }

  @Override
  public void unbind() {
    // Once target is nulled, a second unbind fails the null check and throws.
    PushFoodAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.delimg = null;
    target.chart = null;
    target.name = null;
    target.price = null;
    target.beizhu = null;
  }
}
