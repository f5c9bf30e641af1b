/*
 * Looks up the title bar and refresh list in the inflated view and stores them on the VIP user
 * activity, then nulls them again in unbind.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.view.MyRefreshListView;
import com.lorvolia.quicktouch.view.TitleBar;

public class VipUserActivity_ViewBinding implements Unbinder {
  private VipUserActivity target;

  public VipUserActivity_ViewBinding(VipUserActivity target, View source) {
    this.target = target;

    // A missing view or a view of another type makes this lookup throw, naming the field in the
    // message.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyRefreshListView.class);
  }

  @Override
  public void unbind() {
    VipUserActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.listview = null;
  }
}
