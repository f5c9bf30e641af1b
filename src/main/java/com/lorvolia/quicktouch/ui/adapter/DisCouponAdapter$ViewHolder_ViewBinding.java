/*
 * Binds one ImageView and eight TextViews of a DisCouponAdapter row holder by looking each up in
 * the row view. unbind nulls all nine fields again. The constructor runs once per holder, and
 * unbind can run only once.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;

public class DisCouponAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DisCouponAdapter.ViewHolder target;

  public DisCouponAdapter$ViewHolder_ViewBinding(DisCouponAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row view lacks the id or the view has a different type, so the
    // layout must provide all nine.
    target.isOpen = Utils.findRequiredViewAsType(source, R.id.isOpen, "field 'isOpen'", ImageView.class);
    target.discount = Utils.findRequiredViewAsType(source, R.id.discount, "field 'discount'", TextView.class);
    target.levelName = Utils.findRequiredViewAsType(source, R.id.levelName, "field 'levelName'", TextView.class);
    target.limitTotal = Utils.findRequiredViewAsType(source, R.id.limitTotal, "field 'limitTotal'", TextView.class);
    target.validDay = Utils.findRequiredViewAsType(source, R.id.validDay, "field 'validDay'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", TextView.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", TextView.class);
    target.remove = Utils.findRequiredViewAsType(source, R.id.remove, "field 'remove'", TextView.class);
  }

  @Override
  public void unbind() {
    DisCouponAdapter.ViewHolder target = this.target;
    // Clearing target first makes a second unbind throw instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.isOpen = null;
    target.discount = null;
    target.levelName = null;
    target.limitTotal = null;
    target.validDay = null;
    target.price = null;
    target.add = null;
    target.chart = null;
    target.remove = null;
  }
}
