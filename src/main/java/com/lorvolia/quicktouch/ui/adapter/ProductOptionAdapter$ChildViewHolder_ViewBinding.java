/*
 * Sets the five view fields of an option-editor child-row holder by looking each up by id, failing
 * at once if a view is missing or has another type. unbind clears them again. It works once, and a
 * second call throws IllegalStateException.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;

public class ProductOptionAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  private ProductOptionAdapter.ChildViewHolder target;

  public ProductOptionAdapter$ChildViewHolder_ViewBinding(ProductOptionAdapter.ChildViewHolder target,
      View source) {
    this.target = target;

    target.guige = Utils.findRequiredViewAsType(source, R.id.guige, "field 'guige'", TextView.class);
    // The default marker is an ImageView; the other four fields are TextViews.
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", ImageView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", TextView.class);
    target.up = Utils.findRequiredViewAsType(source, R.id.up, "field 'up'", TextView.class);
    target.down = Utils.findRequiredViewAsType(source, R.id.down, "field 'down'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductOptionAdapter.ChildViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, so any later unbind fails the null check above.
    this.target = null;

    target.guige = null;
    target.cb = null;
    target.delete = null;
    target.up = null;
    target.down = null;
  }
}
