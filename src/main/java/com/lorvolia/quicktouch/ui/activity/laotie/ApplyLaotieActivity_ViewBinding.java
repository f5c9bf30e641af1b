/*
 * Binds ApplyLaotieActivity's views and clicks in the ButterKnife style. The constructor looks up
 * each required view in source, stores it in the activity's fields and attaches SendClickListener
 * and ApplyClickListener. unbind then clears those fields and listeners. The constructor must run
 * after the layout is inflated, and unbind may be called only once.
 */
package com.lorvolia.quicktouch.ui.activity.laotie;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.view.TitleBar;

public class ApplyLaotieActivity_ViewBinding implements Unbinder {
  private ApplyLaotieActivity target;

  /**
   * Kept so unbind can detach the apply click listener.
   */
  private View applyView;

  private View sendView;

  public ApplyLaotieActivity_ViewBinding(final ApplyLaotieActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.applyPhone = Utils.findRequiredViewAsType(source, R.id.apply_phone, "field 'applyPhone'", EditText.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", EditText.class);
    // The view is fetched untyped and then cast, so the same reference can serve as field,
    // listener host and stored applyView.
    view = Utils.findRequiredView(source, R.id.apply, "field 'apply' and method 'apply'");
    target.apply = Utils.castView(view, R.id.apply, "field 'apply'", TextView.class);
    applyView = view;
    view.setOnClickListener(new ApplyClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.getcode, "field 'getcode' and method 'send'");
    target.getcode = Utils.castView(view, R.id.getcode, "field 'getcode'", TextView.class);
    sendView = view;
    view.setOnClickListener(new SendClickListener(this, target));
  }

  @Override
  public void unbind() {
    ApplyLaotieActivity target = this.target;
    // The target is nulled at the start, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.applyPhone = null;
    target.code = null;
    target.apply = null;
    target.getcode = null;

    // Detaching the listeners drops their references to this binding and the activity.
    applyView.setOnClickListener(null);
    applyView = null;
    sendView.setOnClickListener(null);
    sendView = null;
  }
}
