/*
 * Connects AboutActivity's fields and click handlers to views found under a given root view, and
 * undoes this in unbind. The constructor looks up each required view by id and casts it to the
 * field's type. The phone, site and privacy views are also kept and given listeners that call into
 * the activity. unbind can run only once: it clears the target, its view fields, and the
 * listeners.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.view.TitleBar;

public class AboutActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as already cleared.
   */
  private AboutActivity target;

  private View lineView;
  private View siteView;
  private View privacyView;

  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    this.target = target;

    // ButterKnife throws if the id is missing or has the wrong type, and the quoted text names the
    // field in that error.
    target.appname = Utils.findRequiredViewAsType(source, R.id.appname, "field 'appname'", TextView.class);
    // One lookup serves both the field cast and the click listener.
    View view = Utils.findRequiredView(source, R.id.line, "field 'line' and method 'call'");
    target.line = Utils.castView(view, R.id.line, "field 'line'", SuperTextView.class);
    lineView = view;
    view.setOnClickListener(new AboutCallClickListener(this, target));
    target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", SuperTextView.class);
    target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.copy = Utils.findRequiredViewAsType(source, R.id.copy, "field 'copy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.site, "field 'site' and method 'openSite'");
    target.site = Utils.castView(view, R.id.site, "field 'site'", SuperTextView.class);
    siteView = view;
    view.setOnClickListener(new AboutSiteClickListener(this, target));
    // The privacy view has no field on the activity, so this binding keeps the only reference to
    // it for unbind.
    view = Utils.findRequiredView(source, R.id.privacy_policy, "method 'privacy_policy'");
    privacyView = view;
    view.setOnClickListener(new AboutPrivacyClickListener(this, target));
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind call fails the check above.
    this.target = null;

    target.appname = null;
    target.line = null;
    target.companyName = null;
    target.version = null;
    target.titlebar = null;
    target.copy = null;
    target.site = null;

    // Removing the listeners stops the views from holding objects that point back at the activity.
    lineView.setOnClickListener(null);
    lineView = null;
    siteView.setOnClickListener(null);
    siteView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
  }
}
