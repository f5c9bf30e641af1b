/*
 * Binds every view of RandomVoucherActivity from the inflated layout and wires the four clickable
 * views to listener objects. The constructor writes each required view straight into the
 * activity's fields. It keeps its own references only to the clickable views, so that unbind can
 * detach their listeners later. unbind clears all of this once, and the binding cannot be used
 * again afterwards.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.view.TitleBar;

public class RandomVoucherActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private RandomVoucherActivity target;

  /**
   * Kept only so unbind can remove the click listener the constructor attached to this view.
   */
  private View submitView;

  private View startTimeView;

  private View endTimeView;

  private View shixiaoView;

  /**
   * Lookup order does not matter, because each view is found by its id in source.
   */
  public RandomVoucherActivity_ViewBinding(final RandomVoucherActivity target, View source) {
    this.target = target;

    // Reused for each clickable view in turn: the view is found, cast into the activity field,
    // retained, then given its listener.
    View view;
    // ButterKnife's required lookups fail with the quoted description when the id is absent or the
    // view has a different type.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.min = Utils.findRequiredViewAsType(source, R.id.min, "field 'min'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'submit'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitView = view;
    // The listener is built with both this binding and the activity; its description names the
    // activity's submit method.
    view.setOnClickListener(new RandomVoucherSubmitClickListener(this, target));
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", EditText.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", EditText.class);
    target.max = Utils.findRequiredViewAsType(source, R.id.max, "field 'max'", EditText.class);
    target.mane = Utils.findRequiredViewAsType(source, R.id.mane, "field 'mane'", EditText.class);
    target.usemin = Utils.findRequiredViewAsType(source, R.id.usemin, "field 'usemin'", EditText.class);
    view = Utils.findRequiredView(source, R.id.start_time, "field 'startTime' and method 'setStart'");
    target.startTime = Utils.castView(view, R.id.start_time, "field 'startTime'", TextView.class);
    startTimeView = view;
    // The start-date, end-date and invalidate views follow the same pattern, each with its own
    // listener class.
    view.setOnClickListener(new RandomVoucherStartClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.end_time, "field 'endTime' and method 'setEnd'");
    target.endTime = Utils.castView(view, R.id.end_time, "field 'endTime'", TextView.class);
    endTimeView = view;
    view.setOnClickListener(new RandomVoucherEndClickListener(this, target));
    target.youxiao = Utils.findRequiredViewAsType(source, R.id.youxiao, "field 'youxiao'", EditText.class);
    view = Utils.findRequiredView(source, R.id.shixiao, "field 'shixiao' and method 'shixiao'");
    target.shixiao = Utils.castView(view, R.id.shixiao, "field 'shixiao'", TextView.class);
    shixiaoView = view;
    view.setOnClickListener(new RandomVoucherInvalidClick(this, target));
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ScrollView.class);
    target.tipMansong = Utils.findRequiredViewAsType(source, R.id.tip_mansong, "field 'tipMansong'", TextView.class);
    target.tipQibu = Utils.findRequiredViewAsType(source, R.id.tip_qibu, "field 'tipQibu'", TextView.class);
    target.xiaxiantv = Utils.findRequiredViewAsType(source, R.id.xiaxiantv, "field 'xiaxiantv'", TextView.class);
    target.tipMin = Utils.findRequiredViewAsType(source, R.id.tip_min, "field 'tipMin'", TextView.class);
    target.tipMax = Utils.findRequiredViewAsType(source, R.id.tip_max, "field 'tipMax'", TextView.class);
    target.tipCount = Utils.findRequiredViewAsType(source, R.id.tip_count, "field 'tipCount'", TextView.class);
    target.tipYouxiao = Utils.findRequiredViewAsType(source, R.id.tip_youxiao, "field 'tipYouxiao'", TextView.class);
    target.tipTime = Utils.findRequiredViewAsType(source, R.id.tip_time, "field 'tipTime'", TextView.class);
    target.tipStart = Utils.findRequiredViewAsType(source, R.id.tip_start, "field 'tipStart'", TextView.class);
    target.tipEnd = Utils.findRequiredViewAsType(source, R.id.tip_end, "field 'tipEnd'", TextView.class);
    target.startTimeTv = Utils.findRequiredViewAsType(source, R.id.start_time_tv, "field 'startTimeTv'", TextView.class);
    target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.end_time_tv, "field 'endTimeTv'", TextView.class);
    target.shangxiantv = Utils.findRequiredViewAsType(source, R.id.shangxiantv, "field 'shangxiantv'", TextView.class);
    target.getDetails = Utils.findRequiredViewAsType(source, R.id.get_details, "field 'getDetails'", TextView.class);
  }

  @Override
  public void unbind() {
    RandomVoucherActivity target = this.target;
    // A second call fails here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the views of the bound layout.
    target.titlebar = null;
    target.min = null;
    target.submit = null;
    target.count = null;
    target.message = null;
    target.max = null;
    target.mane = null;
    target.usemin = null;
    target.startTime = null;
    target.endTime = null;
    target.youxiao = null;
    target.shixiao = null;
    target.parent = null;
    target.tipMansong = null;
    target.tipQibu = null;
    target.xiaxiantv = null;
    target.tipMin = null;
    target.tipMax = null;
    target.tipCount = null;
    target.tipYouxiao = null;
    target.tipTime = null;
    target.tipStart = null;
    target.tipEnd = null;
    target.startTimeTv = null;
    target.endTimeTv = null;
    target.shangxiantv = null;
    target.getDetails = null;

    // Each listener was built with this binding and the activity, so it is removed from its view
    // before the view reference is dropped.
    submitView.setOnClickListener(null);
    submitView = null;
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    shixiaoView.setOnClickListener(null);
    shixiaoView = null;
  }
}
