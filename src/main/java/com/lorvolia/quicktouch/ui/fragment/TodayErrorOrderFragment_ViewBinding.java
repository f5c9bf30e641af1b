/*
 * ButterKnife binding for TodayErrorOrderFragment. The constructor looks up listview and lsh in
 * source, assigns them to the fragment and attaches a click listener to print_none. unbind clears
 * all three, and it can succeed only once.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.view.MyRefreshListView;

public class TodayErrorOrderFragment_ViewBinding implements Unbinder {
  private TodayErrorOrderFragment target;

  /**
   * Kept so unbind can detach the click listener from the print_none view.
   */
  private View lshView;

  public TodayErrorOrderFragment_ViewBinding(final TodayErrorOrderFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view is of another type, so
    // layout mismatches fail at bind time.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyRefreshListView.class);
    target.lsh = Utils.findRequiredViewAsType(source, R.id.lsh, "field 'lsh'", EditText.class);
    view = Utils.findRequiredView(source, R.id.print_none, "method 'lsh'");
    lshView = view;
    view.setOnClickListener(new TodayErrorOrderLshClickListener(this, target));
  }

  @Override
  public void unbind() {
    TodayErrorOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so a repeated unbind throws IllegalStateException.
    this.target = null;

    target.listview = null;
    target.lsh = null;

    // Clearing the listener drops its references to this binding and the fragment.
    lshView.setOnClickListener(null);
    lshView = null;
  }
}
