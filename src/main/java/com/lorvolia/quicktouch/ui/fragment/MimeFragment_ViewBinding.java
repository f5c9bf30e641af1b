/*
 * Binds MimeFragment to its inflated layout. The constructor looks up each view in source and
 * stores it in the fragment's field. For clickable views it also attaches a debounced listener
 * that calls the fragment's handler, and keeps the view here so unbind can detach it.
 * Utils.findRequiredView throws when an id is absent, and the description string names the field
 * and method in that error. unbind may run once per binding.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.lorvolia.quicktouch.R;

public class MimeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private MimeFragment target;

  /**
   * Each clickable view is kept so unbind can remove its listener. This also covers check_notice
   * and info, which have no field on the fragment.
   */
  private View avatarView;

  private View usernameView;

  private View locationView;

  private View messageView;

  private View laotieView;

  private View settingView;

  private View vipView;

  private View cashOutView;

  private View qyView;

  private View checkNoticeView;

  private View infoView;

  public MimeFragment_ViewBinding(MimeFragment target, View source) {
    this.target = target;

    View view;
    // The same view serves as both field and click source. castView checks it against ImageView
    // and fails, naming the field, if the layout holds another type.
    view = Utils.findRequiredView(source, R.id.avatar, "field 'avatar' and method 'toInfo'");
    target.avatar = Utils.castView(view, R.id.avatar, "field 'avatar'", ImageView.class);
    avatarView = view;
    // DebouncingOnClickListener drops further clicks on any debounced view until a runnable posted
    // to the main thread re-enables them, so a double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toInfo();
      }
    });
    // Display-only views get a typed lookup and no listener.
    target.store = Utils.findRequiredViewAsType(source, R.id.store, "field 'store'", TextView.class);
    view = Utils.findRequiredView(source, R.id.username, "field 'username' and method 'toInfo'");
    target.username = Utils.castView(view, R.id.username, "field 'username'", TextView.class);
    usernameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toInfo();
      }
    });
    target.role = Utils.findRequiredViewAsType(source, R.id.role, "field 'role'", TextView.class);
    view = Utils.findRequiredView(source, R.id.location, "field 'location' and method 'setLocation'");
    target.location = Utils.castView(view, R.id.location, "field 'location'", SuperTextView.class);
    locationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setLocation();
      }
    });
    target.messageCount = Utils.findRequiredViewAsType(source, R.id.message_count, "field 'messageCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.message, "field 'message' and method 'toMessage'");
    target.message = Utils.castView(view, R.id.message, "field 'message'", RelativeLayout.class);
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMessage();
      }
    });
    view = Utils.findRequiredView(source, R.id.laotie, "field 'laotie' and method 'laotie'");
    target.laotie = Utils.castView(view, R.id.laotie, "field 'laotie'", SuperTextView.class);
    laotieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.laotie();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting, "field 'setting' and method 'toAbout'");
    target.setting = Utils.castView(view, R.id.setting, "field 'setting'", SuperTextView.class);
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAbout();
      }
    });
    // No listener is set here; initView attaches the check row's click action through
    // SuperTextView itself.
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", SuperTextView.class);
    view = Utils.findRequiredView(source, R.id.vip, "field 'vip' and method 'onViewClicked'");
    target.vip = Utils.castView(view, R.id.vip, "field 'vip'", SuperTextView.class);
    vipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.cash_out, "field 'cashOut' and method 'cashOut'");
    target.cashOut = Utils.castView(view, R.id.cash_out, "field 'cashOut'", SuperTextView.class);
    cashOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cashOut();
      }
    });
    view = Utils.findRequiredView(source, R.id.coupon, "field 'qy' and method 'qy'");
    target.qy = Utils.castView(view, R.id.coupon, "field 'qy'", SuperTextView.class);
    qyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qy();
      }
    });
    // This binding only sets a listener: nothing is stored on the fragment, and the view is kept
    // here just for unbind.
    view = Utils.findRequiredView(source, R.id.check_notice, "method 'checkNotice'");
    checkNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkNotice();
      }
    });
    // info, avatar and username all lead to toInfo.
    view = Utils.findRequiredView(source, R.id.info, "method 'toInfo'");
    infoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toInfo();
      }
    });
  }

  @Override
  public void unbind() {
    MimeFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields assigned in the constructor are cleared; check_notice and info never had one.
    target.avatar = null;
    target.store = null;
    target.username = null;
    target.role = null;
    target.location = null;
    target.messageCount = null;
    target.message = null;
    target.laotie = null;
    target.setting = null;
    target.check = null;
    target.vip = null;
    target.cashOut = null;
    target.qy = null;

    // Each anonymous listener captures the fragment. Detaching them stops the views from keeping
    // the fragment reachable and from calling into it after unbind.
    avatarView.setOnClickListener(null);
    avatarView = null;
    usernameView.setOnClickListener(null);
    usernameView = null;
    locationView.setOnClickListener(null);
    locationView = null;
    messageView.setOnClickListener(null);
    messageView = null;
    laotieView.setOnClickListener(null);
    laotieView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    vipView.setOnClickListener(null);
    vipView = null;
    cashOutView.setOnClickListener(null);
    cashOutView = null;
    qyView.setOnClickListener(null);
    qyView = null;
    checkNoticeView.setOnClickListener(null);
    checkNoticeView = null;
    infoView.setOnClickListener(null);
    infoView = null;
  }
}
