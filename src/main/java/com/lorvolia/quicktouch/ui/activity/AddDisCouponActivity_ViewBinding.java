/*
 * Connects the annotated fields of AddDisCouponActivity to views in its layout and sends clicks on
 * the submit view to the activity's submit method. The constructor looks up each id in the given
 * source view. unbind clears every field it set and removes the click listener, so the activity no
 * longer holds or receives anything from those views.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.view.TitleBar;
import com.lorvolia.quicktouch.view.WheelView;

public class AddDisCouponActivity_ViewBinding implements Unbinder {
  private AddDisCouponActivity target;

  /**
   * Kept so that unbind can detach the click listener from the same view it was set on.
   */
  private View submitView;

  public AddDisCouponActivity_ViewBinding(final AddDisCouponActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type; the
    // quoted text names the field in that error.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.firstWheel = Utils.findRequiredViewAsType(source, R.id.first, "field 'firstWheel'", WheelView.class);
    target.secondWheel = Utils.findRequiredViewAsType(source, R.id.second, "field 'secondWheel'", WheelView.class);
    target.levelName = Utils.findRequiredViewAsType(source, R.id.level, "field 'levelName'", EditText.class);
    target.validDay = Utils.findRequiredViewAsType(source, R.id.validday, "field 'validDay'", EditText.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", EditText.class);
    target.limitTotal = Utils.findRequiredViewAsType(source, R.id.limittotal, "field 'limitTotal'", EditText.class);
    target.buy = Utils.findRequiredViewAsType(source, R.id.buy, "field 'buy'", RadioButton.class);
    target.disableBuy = Utils.findRequiredViewAsType(source, R.id.disable_buy, "field 'disableBuy'", RadioButton.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.parent, "field 'scrollView'", ScrollView.class);
    // The submit view is both a field and a click target, so it is found once as a plain view and
    // then cast for the field.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'submit'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitView = view;
    // DebouncingOnClickListener ignores a click that comes right after one it has already handled,
    // so fast repeated taps do not call submit several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind() {
    AddDisCouponActivity target = this.target;
    // Calling unbind a second time is an error; target is cleared first, so any later call fails
    // at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.firstWheel = null;
    target.secondWheel = null;
    target.levelName = null;
    target.validDay = null;
    target.price = null;
    target.limitTotal = null;
    target.buy = null;
    target.disableBuy = null;
    target.scrollView = null;
    target.submit = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
