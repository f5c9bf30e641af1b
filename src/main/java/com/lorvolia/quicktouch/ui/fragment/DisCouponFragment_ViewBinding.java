/*
 * Binds DisCouponFragment's list view and add button, and connects the add click to
 * DisCouponAddClickListener. unbind nulls both fields and removes the listener; calling it twice
 * throws IllegalStateException.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.view.MyRefreshListView;

public class DisCouponFragment_ViewBinding implements Unbinder {
  private DisCouponFragment target;

  private View addView;

  public DisCouponFragment_ViewBinding(final DisCouponFragment target, View source) {
    this.target = target;

    View view;
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyRefreshListView.class);
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'add'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", TextView.class);
    addView = view;
    view.setOnClickListener(new DisCouponAddClickListener(this, target));
  }

  @Override
  public void unbind() {
    DisCouponFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.add = null;

    // addView is kept separately because target.add has already been nulled at this point.
    addView.setOnClickListener(null);
    addView = null;
  }
}
