/*
 * Connects SettingActivity to its layout. The constructor looks up each required view by id,
 * stores the ones the activity keeps as fields, and attaches click listeners that forward to the
 * activity's handler methods. Views that carry only a click handler are kept in this binder's own
 * fields, so unbind can detach their listeners later. unbind may run only once; it clears the
 * activity's view fields and removes every listener it attached.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.view.TitleBar;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View aboutView;

  private View checkView;

  private View bannerView;

  private View updateRecordView;

  private View signView;

  private View sdkView;

  private View changeAccountView;

  private View logoutView;

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.notice = Utils.findRequiredViewAsType(source, R.id.notice, "field 'notice'", SuperTextView.class);
    // For a row that is both a field and a click target, the view is found once, cast for the
    // field and reused for the listener, so both always refer to the same view.
    view = Utils.findRequiredView(source, R.id.about, "field 'about' and method 'about'");
    target.about = Utils.castView(view, R.id.about, "field 'about'", SuperTextView.class);
    aboutView = view;
    view.setOnClickListener(new AboutClickListener(this, target));
    // A tap on the update row goes to the activity's check method, while the separate check row is
    // bound only as a field and gets no listener.
    view = Utils.findRequiredView(source, R.id.update, "field 'update' and method 'check'");
    target.update = Utils.castView(view, R.id.update, "field 'update'", SuperTextView.class);
    checkView = view;
    view.setOnClickListener(new CheckUpdateClickListener(this, target));
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", SuperTextView.class);
    target.device = Utils.findRequiredViewAsType(source, R.id.device, "field 'device'", SuperTextView.class);
    view = Utils.findRequiredView(source, R.id.banner, "field 'banner' and method 'changeBannerShow'");
    target.banner = Utils.castView(view, R.id.banner, "field 'banner'", SuperTextView.class);
    bannerView = view;
    view.setOnClickListener(new BannerShowClickListener(this, target));
    // These rows are not stored on the activity, and keeping each view here is what lets unbind
    // reach it.
    view = Utils.findRequiredView(source, R.id.updateRecord, "method 'updateRecord'");
    updateRecordView = view;
    view.setOnClickListener(new UpdateRecordClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.sign, "method 'sign'");
    signView = view;
    view.setOnClickListener(new SettingSignClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.sdk, "method 'sdk'");
    sdkView = view;
    view.setOnClickListener(new SettingSdkClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.changeAccount, "method 'changeAccount'");
    changeAccountView = view;
    view.setOnClickListener(new SettingChangeAccountClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.logout, "method 'logout'");
    logoutView = view;
    view.setOnClickListener(new SettingLogoutClickListener(this, target));
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Calling unbind again throws, because the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.notice = null;
    target.about = null;
    target.update = null;
    target.check = null;
    target.device = null;
    target.banner = null;

    // Listeners are detached as well as references dropped, so a late tap cannot call into the
    // unbound activity.
    aboutView.setOnClickListener(null);
    aboutView = null;
    checkView.setOnClickListener(null);
    checkView = null;
    bannerView.setOnClickListener(null);
    bannerView = null;
    updateRecordView.setOnClickListener(null);
    updateRecordView = null;
    signView.setOnClickListener(null);
    signView = null;
    sdkView.setOnClickListener(null);
    sdkView = null;
    changeAccountView.setOnClickListener(null);
    changeAccountView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
  }
}
