/*
 * Attaches the eight TextView fields of a coupon row holder to views found by id in the row view,
 * and clears them again in unbind. The constructor must run before any of the holder's fields are
 * read, and unbind may run only once per binding.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;

public class FrCouponAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FrCouponAdapter.ViewHolder target;

  /**
   * Each lookup throws if the id is missing from source or the view found is not a TextView, and
   * names the field in the message. A layout that loses one of these ids therefore fails here,
   * when the row is bound, rather than later on a null field.
   */
  public FrCouponAdapter$ViewHolder_ViewBinding(FrCouponAdapter.ViewHolder target, View source) {
    this.target = target;

    target.isOpen = Utils.findRequiredViewAsType(source, R.id.isOpen, "field 'isOpen'", TextView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.limitTotal = Utils.findRequiredViewAsType(source, R.id.limitTotal, "field 'limitTotal'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", TextView.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", TextView.class);
    target.remove = Utils.findRequiredViewAsType(source, R.id.remove, "field 'remove'", TextView.class);
  }

  @Override
  public void unbind() {
    FrCouponAdapter.ViewHolder target = this.target;
    // A second call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.isOpen = null;
    target.tv = null;
    target.limitTotal = null;
    target.count = null;
    target.price = null;
    target.add = null;
    target.chart = null;
    target.remove = null;
  }
}
