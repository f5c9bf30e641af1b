/*
 * Binds the account chooser's title bar and list view to its fields by id and clears them on
 * unbind. Each lookup is required, so a layout missing either id fails at bind time.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.view.TitleBar;

public class LoginAccountChooseActivity_ViewBinding implements Unbinder {
  private LoginAccountChooseActivity target;

  public LoginAccountChooseActivity_ViewBinding(LoginAccountChooseActivity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
  }

  @Override
  public void unbind() {
    LoginAccountChooseActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.listview = null;
  }
}
