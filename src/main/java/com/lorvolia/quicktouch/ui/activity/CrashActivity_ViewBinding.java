/*
 * ButterKnife binding for the crash screen. It finds the title bar and the restart and out
 * buttons, and gives each button a click listener. It keeps both views so that unbind can remove
 * those listeners after nulling the activity's fields.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.view.TitleBar;

public class CrashActivity_ViewBinding implements Unbinder {
  private CrashActivity target;

  private View viewRestart;

  private View viewOut;

  public CrashActivity_ViewBinding(CrashActivity target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, 2131362577, "field 'titlebar'", TitleBar.class);
    // findRequiredView throws if the id is missing from the layout, and castView then checks that
    // the view is a TextView.
    view = Utils.findRequiredView(source, R.id.restart, "field 'restart' and method 'restart'");
    target.restart = Utils.castView(view, R.id.restart, "field 'restart'", TextView.class);
    viewRestart = view;
    view.setOnClickListener(new CrashRestartClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'out'");
    target.out = Utils.castView(view, R.id.out, "field 'out'", TextView.class);
    viewOut = view;
    view.setOnClickListener(new CrashOutClickListener(this, target));
  }

  @Override
  public void unbind() {
    CrashActivity target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.restart = null;
    target.out = null;

    viewRestart.setOnClickListener(null);
    viewRestart = null;
    viewOut.setOnClickListener(null);
    viewOut = null;
  }
}
