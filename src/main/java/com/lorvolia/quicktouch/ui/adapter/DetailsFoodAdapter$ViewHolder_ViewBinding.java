/*
 * Binds the image and the total, count and name text views of a DetailsFoodAdapter row holder from
 * the row view, and nulls them in unbind. unbind may run only once.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;

public class DetailsFoodAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DetailsFoodAdapter.ViewHolder target;

  public DetailsFoodAdapter$ViewHolder_ViewBinding(DetailsFoodAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The lookup throws if the view with this id is missing or is not an ImageView; the other
    // three must be TextViews.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    DetailsFoodAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A null target marks the binding as already cleared, so a repeated call throws.
    this.target = null;

    target.img = null;
    target.total = null;
    target.count = null;
    target.name = null;
  }
}
