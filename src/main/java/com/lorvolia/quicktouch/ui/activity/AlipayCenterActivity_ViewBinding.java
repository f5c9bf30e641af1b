/*
 * Wires the auth and logistics views of AlipayCenterActivity to its auth and logistics methods
 * through debouncing click listeners. No fields are bound, so only the two views are kept, and
 * only so that unbind can detach their listeners.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;

public class AlipayCenterActivity_ViewBinding implements Unbinder {
  private AlipayCenterActivity target;

  private View authView;

  private View logisticsView;

  public AlipayCenterActivity_ViewBinding(final AlipayCenterActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.auth, "method 'auth'");
    authView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.auth();
      }
    });
    view = Utils.findRequiredView(source, R.id.logistics, "method 'logistics'");
    logisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logistics();
      }
    });
  }

  /**
   * A second call throws. The first call drops target, then detaches both listeners and releases
   * the views.
   */
  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    authView.setOnClickListener(null);
    authView = null;
    logisticsView.setOnClickListener(null);
    logisticsView = null;
  }
}
