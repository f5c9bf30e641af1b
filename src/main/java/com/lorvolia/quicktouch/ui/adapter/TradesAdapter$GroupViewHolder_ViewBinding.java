/*
 * Binds the single time TextView of TradesAdapter.GroupViewHolder and nulls it on unbind, throwing
 * if unbind is repeated.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.lorvolia.quicktouch.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binding for TradesAdapter.GroupViewHolder.
 */
public class TradesAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private TradesAdapter.GroupViewHolder target;

  public TradesAdapter$GroupViewHolder_ViewBinding(TradesAdapter.GroupViewHolder target,
      View source) {
    this.target = target;

    // Throws if the time id is absent from source or is not a TextView.
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override
  public void unbind() {
    TradesAdapter.GroupViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
  }
}
