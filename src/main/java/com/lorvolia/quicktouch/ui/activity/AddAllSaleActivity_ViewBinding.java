/*
 * Connects AddAllSaleActivity to its layout. The constructor finds each required view, casts it
 * and stores it in the matching activity field. For each view that must react to taps, it also
 * attaches a listener and keeps the view in a private field. unbind() nulls the activity's sixteen
 * fields, then removes the eight listeners it set and drops its own references. The activity's
 * choosePay, submit and invalid methods get their events only through the listeners installed
 * here.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.qqtheme.framework.widget.WheelView;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.view.TitleBar;

/**
 * Binds AddAllSaleActivity's views, the four payment check boxes and the click handlers; unbind()
 * undoes every assignment made here and may be called only once.
 */
public class AddAllSaleActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled at the start of unbind(); a null value is how a second
   * unbind() is caught.
   */
  private AddAllSaleActivity target;

  /**
   * Held as a plain View so that unbind() can cast it back to CompoundButton and remove the
   * checked-change listener; the other three payment boxes are kept the same way.
   */
  private View payOnlineView;

  private View payVipView;

  private View payCashView;

  private View payOtherView;

  /**
   * Only the two date fields get click listeners here; the time-slot rows added later get theirs
   * in addTimeRow.
   */
  private View startTimeView;

  private View endTimeView;

  private View shixiaoView;

  private View submitView;

  public AddAllSaleActivity_ViewBinding(AddAllSaleActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error that names the field when the id is missing or has another
    // view type, so a layout change that drops or retypes one of these views breaks the screen as
    // soon as it opens.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.firstWheel = Utils.findRequiredViewAsType(source, R.id.first, "field 'firstWheel'", WheelView.class);
    target.secondWheel = Utils.findRequiredViewAsType(source, R.id.second, "field 'secondWheel'", WheelView.class);
    target.sale = Utils.findRequiredViewAsType(source, R.id.sale, "field 'sale'", TextView.class);
    view = Utils.findRequiredView(source, R.id.start_time, "field 'startTime' and method 'setStart'");
    target.startTime = Utils.castView(view, R.id.start_time, "field 'startTime'", TextView.class);
    startTimeView = view;
    view.setOnClickListener(new AddAllSaleStartClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.end_time, "field 'endTime' and method 'setEnd'");
    target.endTime = Utils.castView(view, R.id.end_time, "field 'endTime'", TextView.class);
    endTimeView = view;
    view.setOnClickListener(new AddAllSaleEndClick(this, target));
    target.dayCount = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'dayCount'", TextView.class);
    // Each payment box gets its own listener object; choosePay tells the boxes apart by their tag,
    // not by their id.
    view = Utils.findRequiredView(source, R.id.pay_online, "field 'payOnline' and method 'choosePay'");
    target.payOnline = Utils.castView(view, R.id.pay_online, "field 'payOnline'", CheckBox.class);
    payOnlineView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new AddAllSaleChoosePayOnlineListener(this, target));
    view = Utils.findRequiredView(source, R.id.pay_vip, "field 'payVip' and method 'choosePay'");
    target.payVip = Utils.castView(view, R.id.pay_vip, "field 'payVip'", CheckBox.class);
    payVipView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new AddAllSaleChoosePayVipListener(this, target));
    view = Utils.findRequiredView(source, R.id.pay_cash, "field 'payCash' and method 'choosePay'");
    target.payCash = Utils.castView(view, R.id.pay_cash, "field 'payCash'", CheckBox.class);
    payCashView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new AddAllSaleChoosePayCashListener(this, target));
    view = Utils.findRequiredView(source, R.id.pay_other, "field 'payOther' and method 'choosePay'");
    target.payOther = Utils.castView(view, R.id.pay_other, "field 'payOther'", CheckBox.class);
    payOtherView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new AddAllSaleChoosePayOtherListener(this, target));
    // timeLayout and addTime get no listener here: addTime's click is set in initView, and the
    // slot rows inside timeLayout are added and wired at run time.
    target.timeLayout = Utils.findRequiredViewAsType(source, R.id.time_layout, "field 'timeLayout'", LinearLayout.class);
    target.addTime = Utils.findRequiredViewAsType(source, R.id.add, "field 'addTime'", TextView.class);
    // The shixiao tap is bound to invalid(), which checks MoneyFormatter.isActionAllowed before
    // opening its confirm dialog.
    view = Utils.findRequiredView(source, R.id.shixiao, "field 'shixiao' and method 'invalid'");
    target.shixiao = Utils.castView(view, R.id.shixiao, "field 'shixiao'", TextView.class);
    shixiaoView = view;
    view.setOnClickListener(new AddAllSaleInvalidClick(this, target));
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'submit'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new AddAllSaleSubmitClick(this, target));
  }

  @Override
  public void unbind() {
    AddAllSaleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    // Once these are null, any activity code that touches a bound view after unbind() throws a
    // NullPointerException.
    target.titlebar = null;
    target.scrollView = null;
    target.firstWheel = null;
    target.secondWheel = null;
    target.sale = null;
    target.startTime = null;
    target.endTime = null;
    target.dayCount = null;
    target.payOnline = null;
    target.payVip = null;
    target.payCash = null;
    target.payOther = null;
    target.timeLayout = null;
    target.addTime = null;
    target.shixiao = null;
    target.submit = null;

    ((CompoundButton) payOnlineView).setOnCheckedChangeListener(null);
    // Removing a listener needs the saved view, which is why the constructor kept it; the listener
    // is detached before the reference is dropped.
    payOnlineView = null;
    ((CompoundButton) payVipView).setOnCheckedChangeListener(null);
    payVipView = null;
    ((CompoundButton) payCashView).setOnCheckedChangeListener(null);
    payCashView = null;
    ((CompoundButton) payOtherView).setOnCheckedChangeListener(null);
    payOtherView = null;
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    shixiaoView.setOnClickListener(null);
    shixiaoView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
