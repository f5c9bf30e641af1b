/*
 * ButterKnife binding for TodayTimeOutOrderFragment. The constructor assigns listview and lsh and
 * attaches listeners to print_none and btn_month_refresh, which end in lsh() and reGet(). unbind
 * clears the fields, detaches both listeners and succeeds only once.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.view.MyRefreshListView;

public class TodayTimeOutOrderFragment_ViewBinding implements Unbinder {
  private TodayTimeOutOrderFragment target;

  /**
   * The print_none view, kept so unbind can detach its listener.
   */
  private View lshView;

  /**
   * The btn_month_refresh view, kept so unbind can detach its listener.
   */
  private View reGetView;

  public TodayTimeOutOrderFragment_ViewBinding(final TodayTimeOutOrderFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when an id is absent or its view has another type, so a layout
    // change fails at bind time.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyRefreshListView.class);
    target.lsh = Utils.findRequiredViewAsType(source, R.id.lsh, "field 'lsh'", EditText.class);
    view = Utils.findRequiredView(source, R.id.print_none, "method 'lsh'");
    lshView = view;
    view.setOnClickListener(new TodayTimeOutOrderLshClickListener(this, target));
    // view is reused for the second lookup; each view is stored in its own field first so unbind
    // can reach both.
    view = Utils.findRequiredView(source, R.id.btn_month_refresh, "method 'reGet'");
    reGetView = view;
    view.setOnClickListener(new TodayTimeOutOrderReGetClickListener(this, target));
  }

  @Override
  public void unbind() {
    TodayTimeOutOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so a second unbind throws IllegalStateException.
    this.target = null;

    target.listview = null;
    target.lsh = null;

    // Both listeners are removed so neither view keeps this binding or the fragment reachable.
    lshView.setOnClickListener(null);
    lshView = null;
    reGetView.setOnClickListener(null);
    reGetView = null;
  }
}
