/*
 * Binds TradeActivity's title bar, list and the month and year views, and hooks a checked-change
 * listener to each of the two toggles. month and year are stored as TextView, but their listeners
 * are set through a CompoundButton cast, so those layout views must be compound buttons or binding
 * throws a ClassCastException. unbind reverses all of this and throws IllegalStateException if it
 * is called a second time.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.view.TitleBar;

public class TradeActivity_ViewBinding implements Unbinder {
  private TradeActivity target;

  private View viewMonth;

  private View viewYear;

  public TradeActivity_ViewBinding(final TradeActivity target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ExpandableListView.class);
    // One lookup serves both the field and the listener, which is why the description names both
    // in any missing-view error.
    view = Utils.findRequiredView(source, R.id.month, "field 'month' and method 'onCheckedChangeListener'");
    target.month = Utils.castView(view, R.id.month, "field 'month'", TextView.class);
    viewMonth = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new TradeCheckedChangeListener(this, target));
    view = Utils.findRequiredView(source, R.id.year, "field 'year' and method 'onCheckedChangeListener'");
    target.year = Utils.castView(view, R.id.year, "field 'year'", TextView.class);
    viewYear = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new TradeCheckedChangeAltListener(this, target));
  }

  @Override
  public void unbind() {
    TradeActivity target = this.target;
    // The first unbind sets target to null, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.listview = null;
    target.month = null;
    target.year = null;

    ((CompoundButton) viewMonth).setOnCheckedChangeListener(null);
    // Each listener is detached before its view reference is dropped, so the views no longer call
    // back into the activity.
    viewMonth = null;
    ((CompoundButton) viewYear).setOnCheckedChangeListener(null);
    viewYear = null;
  }
}
