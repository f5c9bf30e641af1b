/*
 * Binds the name TextView and the delete ImageView of a ShowChooseAdapter.ViewHolder from a row
 * view, and nulls both on unbind. The delete view must be an ImageView, matching the holder's
 * field, or the lookup throws.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;

public class ShowChooseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShowChooseAdapter.ViewHolder target;

  public ShowChooseAdapter$ViewHolder_ViewBinding(ShowChooseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShowChooseAdapter.ViewHolder target = this.target;
    // Clearing twice is rejected, since the first unbind sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.delete = null;
  }
}
