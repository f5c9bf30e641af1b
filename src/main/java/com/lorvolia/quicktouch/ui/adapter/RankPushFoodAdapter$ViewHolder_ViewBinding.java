/*
 * Binds the five TextViews of a RankPushFoodAdapter.ViewHolder by looking each one up in the row
 * by id, and unbind clears them; the ids must match the @BindView annotations in
 * RankPushFoodAdapter.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RankPushFoodAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RankPushFoodAdapter.ViewHolder target;

  public RankPushFoodAdapter$ViewHolder_ViewBinding(RankPushFoodAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing view or one of another type makes the lookup throw with the quoted field name.
    target.fname = Utils.findRequiredViewAsType(source, 2131362059, "field 'fname'", TextView.class);
    target.puchCount = Utils.findRequiredViewAsType(source, 2131362331, "field 'puchCount'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, 2131361989, "field 'count'", TextView.class);
    target.pushTotal = Utils.findRequiredViewAsType(source, 2131362340, "field 'pushTotal'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, 2131362598, "field 'total'", TextView.class);
  }

  @Override
  public void unbind() {
    // A second unbind sees target already null and throws.
    RankPushFoodAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fname = null;
    target.puchCount = null;
    target.count = null;
    target.pushTotal = null;
    target.total = null;
  }
}
