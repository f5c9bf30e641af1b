/*
 * Butter Knife binding for the discount list screen. It finds each required view under the root,
 * casts it into the activity's field, and loads the two string arrays from resources. Debounced
 * click handlers are attached to the title bar, bulk update, bulk invalidate and select-all views.
 * unbind nulls the fields and detaches those four listeners, and may run only once.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.view.MyRefreshListView;
import com.lorvolia.quicktouch.view.TitleBar;

public class FoodSaleActivity_ViewBinding implements Unbinder {
  private FoodSaleActivity target;

  private View chooseAllView;

  private View titlebarView;

  private View updateView;

  private View shixiaoView;

  public FoodSaleActivity_ViewBinding(final FoodSaleActivity target, View source) {
    this.target = target;

    View view;
    // Views that also get a click handler are fetched, cast separately and kept in a private field
    // so unbind can detach the listener. The description string is used in the error when the id
    // is missing or the type does not match.
    view = Utils.findRequiredView(source, R.id.titlebar, "field 'titlebar' and method 'toTop'");
    target.titlebar = Utils.castView(view, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    titlebarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toTop();
      }
    });
    view = Utils.findRequiredView(source, R.id.update, "field 'update' and method 'manyUpdate'");
    target.update = Utils.castView(view, R.id.update, "field 'update'", TextView.class);
    updateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.manyUpdate();
      }
    });
    view = Utils.findRequiredView(source, R.id.shixiao, "field 'shixiao' and method 'someInvalid'");
    target.shixiao = Utils.castView(view, R.id.shixiao, "field 'shixiao'", TextView.class);
    shixiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.someInvalid();
      }
    });
    // Views without handlers are found and cast in one call.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyRefreshListView.class);
    target.selectAll = Utils.findRequiredViewAsType(source, R.id.select_all, "field 'selectAll'", ImageView.class);
    target.chooseTv = Utils.findRequiredViewAsType(source, R.id.choose_tv, "field 'chooseTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chooseAllLL, "field 'chooseAllLL' and method 'setChooseAll'");
    target.chooseAllLL = Utils.castView(view, R.id.chooseAllLL, "field 'chooseAllLL'", LinearLayout.class);
    chooseAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setChooseAll();
      }
    });
    target.bottomLl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'bottomLl'", LinearLayout.class);
    target.tipTv = Utils.findRequiredViewAsType(source, R.id.tip_tv, "field 'tipTv'", TextView.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    // The arrays are read from the root view's context resources, so they follow that context's
    // current configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.states = res.getStringArray(R.array.state);
    target.handle = res.getStringArray(R.array.handle);
  }

  @Override
  public void unbind() {
    FoodSaleActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.update = null;
    target.shixiao = null;
    target.listview = null;
    target.selectAll = null;
    target.chooseTv = null;
    target.chooseAllLL = null;
    target.bottomLl = null;
    target.tipTv = null;
    target.rg = null;

    // Removing the listeners drops the anonymous handlers that each hold the activity.
    titlebarView.setOnClickListener(null);
    titlebarView = null;
    updateView.setOnClickListener(null);
    updateView = null;
    shixiaoView.setOnClickListener(null);
    shixiaoView = null;
    chooseAllView.setOnClickListener(null);
    chooseAllView = null;
  }
}
