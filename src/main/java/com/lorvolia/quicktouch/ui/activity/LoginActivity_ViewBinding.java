/*
 * Wires the login screen's views with ButterKnife. The constructor looks up each required view by
 * id, assigns the activity's fields and attaches debouncing click listeners that call setPassDis,
 * clearPhone, showPop and login. The clickable views are kept in private fields so that unbind can
 * detach their listeners after clearing the activity's fields. The login button has no field on
 * the activity and is held only here. unbind may run once; a second call throws.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View ivSeeView;

  private View imgClearView;

  private View downView;

  private View loginView;

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.pass = Utils.findRequiredViewAsType(source, R.id.pass, "field 'pass'", EditText.class);
    // findRequiredView followed by castView is used where a view is both stored and clickable, and
    // the description string names both in the failure message.
    view = Utils.findRequiredView(source, R.id.iv_see, "field 'ivSee' and method 'setPassDis'");
    target.ivSee = Utils.castView(view, R.id.iv_see, "field 'ivSee'", ImageView.class);
    ivSeeView = view;
    // Debouncing listeners keep quick repeated taps from each calling setPassDis.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPassDis();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_clear, "field 'imgClear' and method 'clearPhone'");
    target.imgClear = Utils.castView(view, R.id.img_clear, "field 'imgClear'", ImageView.class);
    imgClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearPhone();
      }
    });
    view = Utils.findRequiredView(source, R.id.down, "field 'down' and method 'showPop'");
    target.down = Utils.castView(view, R.id.down, "field 'down'", ImageView.class);
    downView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPop();
      }
    });
    target.phonell = Utils.findRequiredViewAsType(source, R.id.phonell, "field 'phonell'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.login, "method 'login'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phone = null;
    target.pass = null;
    target.ivSee = null;
    target.imgClear = null;
    target.down = null;
    target.phonell = null;

    // Listeners are detached before the references are dropped, so the views no longer call into
    // the activity.
    ivSeeView.setOnClickListener(null);
    ivSeeView = null;
    imgClearView.setOnClickListener(null);
    imgClearView = null;
    downView.setOnClickListener(null);
    downView = null;
    loginView.setOnClickListener(null);
    loginView = null;
  }
}
