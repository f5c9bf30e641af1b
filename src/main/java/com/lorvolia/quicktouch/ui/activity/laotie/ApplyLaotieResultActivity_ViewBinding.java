/*
 * Binds ApplyLaotieResultActivity's five views by id into the activity's fields; there are no
 * click handlers, so unbind only nulls those fields. Each view is required, so a missing id fails
 * in the constructor.
 */
package com.lorvolia.quicktouch.ui.activity.laotie;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.view.TitleBar;

public class ApplyLaotieResultActivity_ViewBinding implements Unbinder {
  private ApplyLaotieResultActivity target;

  /**
   * Called once the activity's layout is inflated, since each lookup needs its view present in
   * source.
   */
  public ApplyLaotieResultActivity_ViewBinding(ApplyLaotieResultActivity target, View source) {
    this.target = target;

    target.applyTime = Utils.findRequiredViewAsType(source, R.id.apply_time, "field 'applyTime'", TextView.class);
    target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
    target.remarks = Utils.findRequiredViewAsType(source, R.id.remarks, "field 'remarks'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  public void unbind() {
    ApplyLaotieResultActivity target = this.target;
    // A second unbind throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views after unbind.
    target.applyTime = null;
    target.tip = null;
    target.remarks = null;
    target.titleBar = null;
    target.img = null;
  }
}
