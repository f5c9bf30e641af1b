/*
 * Connects a CountYearFragment to its inflated layout. The constructor looks up each required view
 * by id, stores it in the fragment's fields, and attaches click listeners to the year label, the
 * export button and the refresh icon. The three clickable views are kept in this object so that
 * unbind can detach their listeners. unbind reverses every step and may run only once per binding.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lorvolia.quicktouch.R;

public class CountYearFragment_ViewBinding implements Unbinder {
  private CountYearFragment target;

  private View view2131362693;

  private View view2131362047;

  private View view2131362372;

  public CountYearFragment_ViewBinding(final CountYearFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both as the yearTV field and as the click target for setChooseYear;
    // findRequiredView fails if the layout lacks the id.
    target.yearTV = Utils.castView(view = Utils.findRequiredView(source, R.id.yearTV, "field 'yearTV' and method 'setChooseYear'"), R.id.yearTV, "field 'yearTV'", TextView.class);
    view2131362693 = view;
    view.setOnClickListener(new CountYearChooseYearClickListener(this, target));
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", PullToRefreshListView.class);
    target.sumTv = Utils.findRequiredViewAsType(source, R.id.sum, "field 'sumTv'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.cashCount = Utils.findRequiredViewAsType(source, R.id.cashCount, "field 'cashCount'", TextView.class);
    target.onlineCount = Utils.findRequiredViewAsType(source, R.id.onlineCount, "field 'onlineCount'", TextView.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", TextView.class);
    target.cash = Utils.findRequiredViewAsType(source, R.id.cash, "field 'cash'", TextView.class);
    target.tip = Utils.findRequiredViewAsType(source, R.id.year_tip, "field 'tip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.createCode, "method 'exportData'");
    view2131362047 = view;
    view.setOnClickListener(new CountYearExportClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.img_history, "method 'refresh'");
    view2131362372 = view;
    view.setOnClickListener(new CountYearRefreshClickListener(this, target));
  }

  @Override
  public void unbind() {
    // Nulling target first makes a second unbind throw instead of clearing the fields twice.
    CountYearFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yearTV = null;
    target.listview = null;
    target.sumTv = null;
    target.count = null;
    target.cashCount = null;
    target.onlineCount = null;
    target.mobile = null;
    target.cash = null;
    target.tip = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // into the fragment.
    view2131362693.setOnClickListener(null);
    view2131362693 = null;
    view2131362047.setOnClickListener(null);
    view2131362047 = null;
    view2131362372.setOnClickListener(null);
    view2131362372 = null;
  }
}
