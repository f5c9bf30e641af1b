/*
 * Binds PrintErrorActivity's title bar and refreshable list from the given root view, and fails if
 * either id is missing. unbind nulls both fields so the activity no longer holds the views. A
 * second unbind throws, because target is cleared on the first.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.view.MyRefreshListView;
import com.lorvolia.quicktouch.view.TitleBar;

public class PrintErrorActivity_ViewBinding implements Unbinder {
  private PrintErrorActivity target;

  public PrintErrorActivity_ViewBinding(PrintErrorActivity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", MyRefreshListView.class);
  }

  @Override
  public void unbind() {
    PrintErrorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.listView = null;
  }
}
