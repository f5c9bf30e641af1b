/*
 * Binds the rank, name, count and sum TextViews of a RankFoodAdapter.ViewHolder from the row by id
 * and clears them in unbind; a lookup throws when its view is missing or of another type, naming
 * the quoted field.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RankFoodAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RankFoodAdapter.ViewHolder target;

  public RankFoodAdapter$ViewHolder_ViewBinding(RankFoodAdapter.ViewHolder target, View source) {
    this.target = target;

    target.rank = Utils.findRequiredViewAsType(source, 2131362350, "field 'rank'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, 2131362220, "field 'name'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, 2131361989, "field 'count'", TextView.class);
    target.sum = Utils.findRequiredViewAsType(source, 2131362519, "field 'sum'", TextView.class);
  }

  @Override
  public void unbind() {
    // Nulling target before clearing the fields makes a second unbind throw rather than run again.
    RankFoodAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rank = null;
    target.name = null;
    target.count = null;
    target.sum = null;
  }
}
