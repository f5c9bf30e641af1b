/*
 * Connects AddProductSaleActivity to its layout. Each required view is found and assigned to the
 * activity. The five tappable views (choose, the two dates, shixiao and submit) also get a click
 * listener and are kept here. unbind() clears the twelve activity fields and then detaches those
 * five listeners.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.qqtheme.framework.widget.WheelView;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.view.NoScrollGridView;
import com.lorvolia.quicktouch.view.TitleBar;

/**
 * Binds AddProductSaleActivity's views and click handlers; unbind() undoes every assignment made
 * here and may be called only once.
 */
public class AddProductSaleActivity_ViewBinding implements Unbinder {
  /**
   * Null only after unbind(); the check at the start of unbind() depends on that.
   */
  private AddProductSaleActivity target;

  private View chooseView;

  private View startTimeView;

  private View endTimeView;

  private View shixiaoView;

  private View submitView;

  public AddProductSaleActivity_ViewBinding(AddProductSaleActivity target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.chooseGv = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'chooseGv'", NoScrollGridView.class);
    // The choose tap is bound to chooseFood, which opens the products-or-categories dialog;
    // initView hides this view for saved discounts.
    view = Utils.findRequiredView(source, R.id.choose, "field 'choose' and method 'chooseFood'");
    target.choose = Utils.castView(view, R.id.choose, "field 'choose'", TextView.class);
    chooseView = view;
    view.setOnClickListener(new AddProductChooseFoodClickListener(this, target));
    // These ids (first, second, sale, start_time, end_time, count_tv) are also the ones the
    // store-wide screen binds, so each layout must define all of them or binding fails when the
    // screen opens.
    target.firstWheel = Utils.findRequiredViewAsType(source, R.id.first, "field 'firstWheel'", WheelView.class);
    target.secondWheel = Utils.findRequiredViewAsType(source, R.id.second, "field 'secondWheel'", WheelView.class);
    target.sale = Utils.findRequiredViewAsType(source, R.id.sale, "field 'sale'", TextView.class);
    view = Utils.findRequiredView(source, R.id.start_time, "field 'startTime' and method 'setStart'");
    target.startTime = Utils.castView(view, R.id.start_time, "field 'startTime'", TextView.class);
    startTimeView = view;
    view.setOnClickListener(new AddProductSetStartClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.end_time, "field 'endTime' and method 'setEnd'");
    target.endTime = Utils.castView(view, R.id.end_time, "field 'endTime'", TextView.class);
    endTimeView = view;
    view.setOnClickListener(new AddProductSetEndClickListener(this, target));
    target.dayCount = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'dayCount'", TextView.class);
    // shixiao is bound to the activity's shixiao(), which runs the permission check before its
    // confirm dialog.
    view = Utils.findRequiredView(source, R.id.shixiao, "field 'shixiao' and method 'shixiao'");
    target.shixiao = Utils.castView(view, R.id.shixiao, "field 'shixiao'", TextView.class);
    shixiaoView = view;
    view.setOnClickListener(new AddProductSaleShixiaoClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'submit'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new AddProductSaleSubmitClickListener(this, target));
  }

  @Override
  public void unbind() {
    AddProductSaleActivity target = this.target;
    // A second call to unbind() fails here rather than on a null view further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Views are dropped from the activity first; any later use of them there finds null.
    target.titlebar = null;
    target.scrollView = null;
    target.chooseGv = null;
    target.choose = null;
    target.firstWheel = null;
    target.secondWheel = null;
    target.sale = null;
    target.startTime = null;
    target.endTime = null;
    target.dayCount = null;
    target.shixiao = null;
    target.submit = null;

    // Each listener is removed through the view this object kept, because target.choose and the
    // other fields are already null.
    chooseView.setOnClickListener(null);
    chooseView = null;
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
