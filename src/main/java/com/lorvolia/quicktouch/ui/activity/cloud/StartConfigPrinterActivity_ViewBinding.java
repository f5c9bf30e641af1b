/*
 * Binds the start screen's title bar and start view to the activity and sends clicks on the start
 * view through StartConfigClickListener; unbind reverses this once.
 */
package com.lorvolia.quicktouch.ui.activity.cloud;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.view.TitleBar;

public class StartConfigPrinterActivity_ViewBinding implements Unbinder {
  private StartConfigPrinterActivity target;

  private View startView;

  public StartConfigPrinterActivity_ViewBinding(final StartConfigPrinterActivity target,
      View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.start, "field 'start' and method 'start'");
    target.start = Utils.castView(view, R.id.start, "field 'start'", TextView.class);
    startView = view;
    view.setOnClickListener(new StartConfigClickListener(this,target));
  }

  @Override
  public void unbind() {
    StartConfigPrinterActivity target = this.target;
    // A second unbind call fails here instead of clearing fields on an activity that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.start = null;

    // Removing the listener before dropping startView stops later clicks from reaching the
    // released activity.
    startView.setOnClickListener(null);
    startView = null;
  }
}
