/*
 * Binds SetPrintTypeActivity's title bar and grid view from the given root view by id, failing if
 * either is missing, and unbind clears both fields again.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.view.TitleBar;

public class SetPrintTypeActivity_ViewBinding implements Unbinder {
  private SetPrintTypeActivity target;

  public SetPrintTypeActivity_ViewBinding(SetPrintTypeActivity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", GridView.class);
  }

  @Override
  public void unbind() {
    SetPrintTypeActivity target = this.target;
    // A second unbind call throws, because the first call already nulled the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.listView = null;
  }
}
