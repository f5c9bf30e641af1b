/*
 * Fills the single tv TextView of a SpinnerAdapter.ViewHolder from a row view and nulls it on
 * unbind. A second unbind throws because the first one clears the stored holder.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;

public class SpinnerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SpinnerAdapter.ViewHolder target;

  public SpinnerAdapter$ViewHolder_ViewBinding(SpinnerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  public void unbind() {
    SpinnerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
  }
}
