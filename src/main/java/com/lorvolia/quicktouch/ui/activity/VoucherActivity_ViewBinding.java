/*
 * Binds the voucher screen's title bar, list and radio group, and gives the title bar a debounced
 * click listener that calls toTop.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.view.MyRefreshListView;
import com.lorvolia.quicktouch.view.TitleBar;

public class VoucherActivity_ViewBinding implements Unbinder {
  private VoucherActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  private View titlebarView;

  public VoucherActivity_ViewBinding(VoucherActivity target, View source) {
    this.target = target;

    View view;
    // The view is fetched and cast in two steps, because the uncast view is also needed for the
    // click listener.
    view = Utils.findRequiredView(source, R.id.titlebar, "field 'titlebar' and method 'toTop'");
    target.titlebar = Utils.castView(view, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    titlebarView = view;
    view.setOnClickListener(new VoucherTitleClickListener(this, target));
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyRefreshListView.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    VoucherActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.listview = null;
    target.rg = null;

    // Removing the listener drops the view's reference to this binding and the activity, and a
    // second unbind throws at the guard above.
    titlebarView.setOnClickListener(null);
    titlebarView = null;
  }
}
