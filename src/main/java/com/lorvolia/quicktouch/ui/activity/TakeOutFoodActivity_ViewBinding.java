/*
 * Binds TakeOutFoodActivity's annotated fields to views found in a source view, following
 * ButterKnife's Unbinder contract. The constructor assigns every field. It attaches a debounced
 * click handler that calls submit() to the submit view, and check listeners that call choosePay to
 * the four time-count buttons; it keeps the views that got listeners in fields. unbind reverses
 * this by nulling the activity fields and removing those listeners, and it may run only once.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.view.TitleBar;

public class TakeOutFoodActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private TakeOutFoodActivity target;

  /**
   * Views that carry listeners, held so that unbind can detach them.
   */
  private View view2131362517;

  private View view2131362246;

  private View view2131362625;

  private View view2131362551;

  private View view2131361859;

  /**
   * Each required lookup throws if the id is missing from source or the view has a different type;
   * the quoted text names the field in that error.
   */
  public TakeOutFoodActivity_ViewBinding(final TakeOutFoodActivity target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.stateSwitch = Utils.findRequiredViewAsType(source, R.id.stateSwitch, "field 'stateSwitch'", Switch.class);
    target.jiageSwitch = Utils.findRequiredViewAsType(source, R.id.jiageSwitch, "field 'jiageSwitch'", Switch.class);
    target.qisongjia = Utils.findRequiredViewAsType(source, R.id.qisongjia, "field 'qisongjia'", EditText.class);
    target.qisongLl = Utils.findRequiredViewAsType(source, R.id.qisongLl, "field 'qisongLl'", LinearLayout.class);
    target.peisongfei = Utils.findRequiredViewAsType(source, R.id.peisongfei, "field 'peisongfei'", EditText.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", EditText.class);
    // submit is found and cast in two steps because the same view also takes the click listener.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'submit'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    view2131362517 = view;
    // DebouncingOnClickListener ignores further taps until the main thread has handled the first,
    // so a quick double tap calls submit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    target.free = Utils.findRequiredViewAsType(source, R.id.free, "field 'free'", EditText.class);
    target.messageLl = Utils.findRequiredViewAsType(source, R.id.messageLl, "field 'messageLl'", LinearLayout.class);
    target.stateTv = Utils.findRequiredViewAsType(source, R.id.stateTv, "field 'stateTv'", TextView.class);
    target.qisongTv = Utils.findRequiredViewAsType(source, R.id.qisongTv, "field 'qisongTv'", TextView.class);
    target.freeSwitch = Utils.findRequiredViewAsType(source, R.id.freeSwitch, "field 'freeSwitch'", Switch.class);
    target.freeTv = Utils.findRequiredViewAsType(source, R.id.freeTv, "field 'freeTv'", TextView.class);
    target.freeLl = Utils.findRequiredViewAsType(source, R.id.freeLl, "field 'freeLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.one, "field 'one' and method 'choosePay'");
    target.one = Utils.castView(view, R.id.one, "field 'one'", RadioButton.class);
    view2131362246 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.choosePay(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.two, "field 'two' and method 'choosePay'");
    target.two = Utils.castView(view, R.id.two, "field 'two'", RadioButton.class);
    view2131362625 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.choosePay(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.three, "field 'three' and method 'choosePay'");
    target.three = Utils.castView(view, R.id.three, "field 'three'", RadioButton.class);
    view2131362551 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.choosePay(p0, p1);
      }
    });
    target.timeLayout = Utils.findRequiredViewAsType(source, R.id.timeLayout, "field 'timeLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.all, "field 'all' and method 'choosePay'");
    target.all = Utils.castView(view, R.id.all, "field 'all'", RadioButton.class);
    view2131361859 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.choosePay(p0, p1);
      }
    });
    // The remaining views are assigned without listeners.
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.balefei = Utils.findRequiredViewAsType(source, R.id.balefei, "field 'balefei'", EditText.class);
    target.baleSwitch = Utils.findRequiredViewAsType(source, R.id.baleSwitch, "field 'baleSwitch'", Switch.class);
    target.baleTv = Utils.findRequiredViewAsType(source, R.id.baleTv, "field 'baleTv'", TextView.class);
    target.bale = Utils.findRequiredViewAsType(source, R.id.bale, "field 'bale'", EditText.class);
    target.baleLl = Utils.findRequiredViewAsType(source, R.id.baleLl, "field 'baleLl'", LinearLayout.class);
    target.commission = Utils.findRequiredViewAsType(source, R.id.commission, "field 'commission'", EditText.class);
    target.commissionLl = Utils.findRequiredViewAsType(source, R.id.commissionLl, "field 'commissionLl'", LinearLayout.class);
    target.closeLl = Utils.findRequiredViewAsType(source, R.id.closeLl, "field 'closeLl'", LinearLayout.class);
    target.wmLl = Utils.findRequiredViewAsType(source, R.id.wmLl, "field 'wmLl'", LinearLayout.class);
    target.closeMessage = Utils.findRequiredViewAsType(source, R.id.closeMessage, "field 'closeMessage'", EditText.class);
  }

  /**
   * Throws IllegalStateException if unbind has already run; clearing target first makes that check
   * hold for any later call.
   */
  @Override
  public void unbind() {
    TakeOutFoodActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity no longer references the views.
    target.titlebar = null;
    target.stateSwitch = null;
    target.jiageSwitch = null;
    target.qisongjia = null;
    target.qisongLl = null;
    target.peisongfei = null;
    target.message = null;
    target.submit = null;
    target.free = null;
    target.messageLl = null;
    target.stateTv = null;
    target.qisongTv = null;
    target.freeSwitch = null;
    target.freeTv = null;
    target.freeLl = null;
    target.one = null;
    target.two = null;
    target.three = null;
    target.timeLayout = null;
    target.all = null;
    target.rg = null;
    target.balefei = null;
    target.baleSwitch = null;
    target.baleTv = null;
    target.bale = null;
    target.baleLl = null;
    target.commission = null;
    target.commissionLl = null;
    target.closeLl = null;
    target.wmLl = null;
    target.closeMessage = null;

    // Listeners are removed before the held views are dropped, so the views no longer reach the
    // activity through them.
    view2131362517.setOnClickListener(null);
    view2131362517 = null;
    ((CompoundButton) view2131362246).setOnCheckedChangeListener(null);
    view2131362246 = null;
    ((CompoundButton) view2131362625).setOnCheckedChangeListener(null);
    view2131362625 = null;
    ((CompoundButton) view2131362551).setOnCheckedChangeListener(null);
    view2131362551 = null;
    ((CompoundButton) view2131361859).setOnCheckedChangeListener(null);
    view2131361859 = null;
  }
}
