/*
 * Connects DeviceSearchActivity's view fields to views by id and attaches click listeners to the
 * refresh and retry buttons. It keeps both buttons so that unbind can detach those listeners
 * again. unbind clears the fields and the listeners and may run only once.
 */
package com.lorvolia.quicktouch.ui.activity.cloud;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.view.NoScrollListView;
import com.lorvolia.quicktouch.view.TitleBar;

public class DeviceSearchActivity_ViewBinding implements Unbinder {
  private DeviceSearchActivity target;

  /**
   * Held only so unbind can remove the click listener; the activity's own btnRefresh field is
   * cleared separately.
   */
  private View btnRefreshView;

  private View btnRetryView;

  public DeviceSearchActivity_ViewBinding(final DeviceSearchActivity target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", TitleBar.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", NoScrollListView.class);
    target.tvSearching = Utils.findRequiredViewAsType(source, R.id.tv_searching, "field 'tvSearching'", TextView.class);
    target.top_tv = Utils.findRequiredViewAsType(source, R.id.top_tv, "field 'top_tv'", TextView.class);
    target.rlLoading = Utils.findRequiredView(source, R.id.rl_loading, "field 'rlLoading'");
    // The view is looked up once and then cast, so the same instance serves as the activity's
    // btnRefresh field and as the click target.
    view = Utils.findRequiredView(source, R.id.btn_refresh, "field 'btnRefresh' and method 'onViewClicked'");
    target.btnRefresh = Utils.castView(view, R.id.btn_refresh, "field 'btnRefresh'", TextView.class);
    btnRefreshView = view;
    // The listener is given this binding and the target; the activity's onViewClicked is annotated
    // for R.id.btn_refresh.
    view.setOnClickListener(new DeviceSearchClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry' and method 'onViewClicked'");
    target.btnRetry = Utils.castView(view, R.id.btn_retry, "field 'btnRetry'", TextView.class);
    btnRetryView = view;
    view.setOnClickListener(new DeviceSearchSecondClickListener(this,target));
    target.llNoDevice = Utils.findRequiredViewAsType(source, R.id.ll_no_device_found, "field 'llNoDevice'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    DeviceSearchActivity target = this.target;
    // A second call throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.listview = null;
    target.tvSearching = null;
    target.top_tv = null;
    target.rlLoading = null;
    target.btnRefresh = null;
    target.btnRetry = null;
    target.llNoDevice = null;
    target.scrollView = null;

    // Uses the views kept in this binding, since the activity's fields were cleared just above;
    // afterwards the buttons no longer call into the activity.
    btnRefreshView.setOnClickListener(null);
    btnRefreshView = null;
    btnRetryView.setOnClickListener(null);
    btnRetryView = null;
  }
}
