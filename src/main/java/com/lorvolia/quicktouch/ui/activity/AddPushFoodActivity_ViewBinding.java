/*
 * Binds AddPushFoodActivity's views. The constructor looks up each required view under source by
 * id, casts it and assigns the matching field of the activity. It also routes title bar and search
 * clicks to toTop and searchFood through debouncing listeners, and unbind undoes all of this and
 * can run only once.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.view.MyRefreshListView;
import com.lorvolia.quicktouch.view.TitleBar;

public class AddPushFoodActivity_ViewBinding implements Unbinder {
  private AddPushFoodActivity target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View titlebarView;

  private View searchView;

  public AddPushFoodActivity_ViewBinding(final AddPushFoodActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.titlebar, "field 'titlebar' and method 'toTop'");
    target.titlebar = Utils.castView(view, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    titlebarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toTop();
      }
    });
    target.jiatuiLv = Utils.findRequiredViewAsType(source, R.id.push_food_list, "field 'jiatuiLv'", ListView.class);
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'searchFood'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", TextView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchFood();
      }
    });
    target.foodname = Utils.findRequiredViewAsType(source, R.id.food_name, "field 'foodname'", EditText.class);
    target.foodLV = Utils.findRequiredViewAsType(source, R.id.food_listview, "field 'foodLV'", MyRefreshListView.class);
    target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
    target.typeSpinner = Utils.findRequiredViewAsType(source, R.id.push_type, "field 'typeSpinner'", Spinner.class);
  }

  /**
   * Clears target first, so a second call hits the IllegalStateException. It then nulls every
   * bound view field and removes both click listeners, so those views no longer call into the
   * activity.
   */
  @Override
  public void unbind() {
    AddPushFoodActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.jiatuiLv = null;
    target.search = null;
    target.foodname = null;
    target.foodLV = null;
    target.tip = null;
    target.typeSpinner = null;

    titlebarView.setOnClickListener(null);
    titlebarView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
