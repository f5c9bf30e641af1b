/*
 * Looks up NoticeMessageActivity's title bar and refresh list by id, throwing if either is missing
 * or of another type. unbind nulls them again.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.view.MyRefreshListView;
import com.lorvolia.quicktouch.view.TitleBar;

/**
 * Binds the title bar and list of NoticeMessageActivity. There are no click listeners to clear.
 */
public class NoticeMessageActivity_ViewBinding implements Unbinder {
  private NoticeMessageActivity target;

  public NoticeMessageActivity_ViewBinding(NoticeMessageActivity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyRefreshListView.class);
  }

  @Override
  public void unbind() {
    NoticeMessageActivity target = this.target;
    // The target is cleared first, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.listview = null;
  }
}
