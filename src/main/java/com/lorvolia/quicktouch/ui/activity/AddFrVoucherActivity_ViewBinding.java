/*
 * Connects the annotated fields of AddFrVoucherActivity to views in its layout and wires input
 * events to its methods. Each of the five numeric inputs gets its own TextWatcher, which calls the
 * activity after the text changes: the count input calls OnCountTextChanged and the other four
 * call OnTextChanged. The submit view gets a debounced click listener that calls submit. The views
 * and watchers are kept in fields so that unbind can remove exactly the listeners added here and
 * then drop every reference.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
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

public class AddFrVoucherActivity_ViewBinding implements Unbinder {
  private AddFrVoucherActivity target;

  /**
   * Each input view is stored next to its watcher because removing a TextWatcher needs the same
   * instance that was added.
   */
  private View money;
  private TextWatcher moneyWatcher;
  private View limitTotal;
  private TextWatcher limitTotalWatcher;
  private View count;
  private TextWatcher countWatcher;
  private View validDay;
  private TextWatcher validDayWatcher;
  private View price;
  private TextWatcher priceWatcher;
  private View submit;

  public AddFrVoucherActivity_ViewBinding(final AddFrVoucherActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has a different type, and
    // names the field from the quoted text.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    // Inputs with a watcher are found once as plain views and then cast for the field; the plain
    // view is also kept for adding and later removing the listener.
    view = Utils.findRequiredView(source, R.id.money, "field 'money' and method 'OnTextChanged'");
    target.money = Utils.castView(view, R.id.money, "field 'money'", EditText.class);
    money = view;
    // Only afterTextChanged does any work, so the activity reads the text once the edit is
    // complete; it fires both for typing and for setText calls made by the activity.
    moneyWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable s) {
        target.OnTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int before, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int after) {
      }
    };
    ((TextView) view).addTextChangedListener(moneyWatcher);
    view = Utils.findRequiredView(source, R.id.limittotal, "field 'limitTotal' and method 'OnTextChanged'");
    target.limitTotal = Utils.castView(view, R.id.limittotal, "field 'limitTotal'", EditText.class);
    limitTotal = view;
    limitTotalWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable s) {
        target.OnTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int before, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int after) {
      }
    };
    ((TextView) view).addTextChangedListener(limitTotalWatcher);
    // Count uses its own handler because the activity derives valid days from it before refreshing
    // the preview.
    view = Utils.findRequiredView(source, R.id.count, "field 'count' and method 'OnCountTextChanged'");
    target.count = Utils.castView(view, R.id.count, "field 'count'", EditText.class);
    count = view;
    countWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable s) {
        target.OnCountTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int before, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int after) {
      }
    };
    ((TextView) view).addTextChangedListener(countWatcher);
    view = Utils.findRequiredView(source, R.id.validday, "field 'validDay' and method 'OnTextChanged'");
    target.validDay = Utils.castView(view, R.id.validday, "field 'validDay'", EditText.class);
    validDay = view;
    validDayWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable s) {
        target.OnTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int before, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int after) {
      }
    };
    ((TextView) view).addTextChangedListener(validDayWatcher);
    view = Utils.findRequiredView(source, R.id.price, "field 'price' and method 'OnTextChanged'");
    target.price = Utils.castView(view, R.id.price, "field 'price'", EditText.class);
    price = view;
    priceWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable s) {
        target.OnTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int before, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int after) {
      }
    };
    ((TextView) view).addTextChangedListener(priceWatcher);
    // Tip and preview labels only need their fields set and get no listeners.
    target.moneyTip = Utils.findRequiredViewAsType(source, R.id.money_tip, "field 'moneyTip'", TextView.class);
    target.countTip = Utils.findRequiredViewAsType(source, R.id.count_tip, "field 'countTip'", TextView.class);
    target.limitTip = Utils.findRequiredViewAsType(source, R.id.limit_tip, "field 'limitTip'", TextView.class);
    target.priceTip = Utils.findRequiredViewAsType(source, R.id.price_tip, "field 'priceTip'", TextView.class);
    target.validDayTip = Utils.findRequiredViewAsType(source, R.id.validday_tip, "field 'validDayTip'", TextView.class);
    target.previewBottom = Utils.findRequiredViewAsType(source, R.id.preview_bottom, "field 'previewBottom'", TextView.class);
    target.previewPrice = Utils.findRequiredViewAsType(source, R.id.preview_price, "field 'previewPrice'", TextView.class);
    target.previewReduce = Utils.findRequiredViewAsType(source, R.id.preview_reduce, "field 'previewReduce'", TextView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ScrollView.class);
    // The submit view is both a field and a click target, so it is found once and then cast
    // separately.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'submit'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submit = view;
    // DebouncingOnClickListener ignores a click that comes right after one it has already handled,
    // so quick taps do not start several submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit();
      }
    });
    target.previewCount = Utils.findRequiredViewAsType(source, R.id.preview_count, "field 'previewCount'", TextView.class);
    target.previewMoney = Utils.findRequiredViewAsType(source, R.id.preview_money, "field 'previewMoney'", TextView.class);
    target.normal = Utils.findRequiredViewAsType(source, R.id.normal, "field 'normal'", RadioButton.class);
    target.pause = Utils.findRequiredViewAsType(source, R.id.pause, "field 'pause'", RadioButton.class);
  }

  @Override
  public void unbind() {
    // Clears the activity's fields, then detaches every watcher and the click listener, so these
    // views no longer call into the activity.
    AddFrVoucherActivity target = this.target;
    // Calling unbind twice throws, because target is set to null before anything else is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.money = null;
    target.limitTotal = null;
    target.count = null;
    target.validDay = null;
    target.price = null;
    target.moneyTip = null;
    target.countTip = null;
    target.limitTip = null;
    target.priceTip = null;
    target.validDayTip = null;
    target.previewBottom = null;
    target.previewPrice = null;
    target.previewReduce = null;
    target.parent = null;
    target.submit = null;
    target.previewCount = null;
    target.previewMoney = null;
    target.normal = null;
    target.pause = null;

    ((TextView) money).removeTextChangedListener(moneyWatcher);
    moneyWatcher = null;
    money = null;
    ((TextView) limitTotal).removeTextChangedListener(limitTotalWatcher);
    limitTotalWatcher = null;
    limitTotal = null;
    ((TextView) count).removeTextChangedListener(countWatcher);
    countWatcher = null;
    count = null;
    ((TextView) validDay).removeTextChangedListener(validDayWatcher);
    validDayWatcher = null;
    validDay = null;
    ((TextView) price).removeTextChangedListener(priceWatcher);
    priceWatcher = null;
    price = null;

    submit.setOnClickListener(null);
    submit = null;
  }
}
