/*
 * Attaches SwitchLoginAccountActivity's title bar and account list from the root view by id,
 * throwing if either is absent, and unbind releases both references. A repeat unbind fails with an
 * exception, because the first call nulls the target.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.view.TitleBar;

public class SwitchLoginAccountActivity_ViewBinding implements Unbinder {
  private SwitchLoginAccountActivity target;

  public SwitchLoginAccountActivity_ViewBinding(SwitchLoginAccountActivity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
  }

  @Override
  public void unbind() {
    SwitchLoginAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.listview = null;
  }
}
