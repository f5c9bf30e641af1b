/*
 * Binds ProductManagerFragment's views and click handlers from an inflated layout and undoes this
 * in unbind. The constructor finds each view by id and assigns it to the fragment's field, where a
 * missing or wrongly typed view fails at once. It also attaches debouncing click listeners that
 * call batchUpdate, showDiscountInfo, searchFood and sale, and loads the dishStatus string array.
 * unbind clears the fields and detaches the listeners, and it may run only once.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.view.MyRefreshListView;

public class ProductManagerFragment_ViewBinding implements Unbinder {
  private ProductManagerFragment target;

  /**
   * Views with click handlers are also kept here, so that unbind can detach their listeners.
   */
  private View batchUpdateView;

  private View discountLlView;

  private View searchView;

  private View saleView;

  @UiThread
  public ProductManagerFragment_ViewBinding(final ProductManagerFragment target, View source) {
    this.target = target;

    View view;
    // Views that take a click handler are first found as plain views and then cast to the field's
    // type; the sale view has no field and is kept only for its listener.
    view = Utils.findRequiredView(source, R.id.batchUpdate, "field 'batchUpdate' and method 'batchUpdate'");
    target.batchUpdate = Utils.castView(view, R.id.batchUpdate, "field 'batchUpdate'", TextView.class);
    batchUpdateView = view;
    // DebouncingOnClickListener ignores a click that comes before the previous one has been
    // handled, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.batchUpdate();
      }
    });
    view = Utils.findRequiredView(source, R.id.discountLl, "field 'discountLl' and method 'showDiscountInfo'");
    target.discountLl = Utils.castView(view, R.id.discountLl, "field 'discountLl'", RelativeLayout.class);
    discountLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDiscountInfo();
      }
    });
    target.discount = Utils.findRequiredViewAsType(source, R.id.discount, "field 'discount'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'searchFood'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", TextView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchFood();
      }
    });
    target.foodname = Utils.findRequiredViewAsType(source, R.id.foodname, "field 'foodname'", EditText.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyRefreshListView.class);
    target.typeSpinner = Utils.findRequiredViewAsType(source, R.id.typeSpinner, "field 'typeSpinner'", Spinner.class);
    target.stateSpinner = Utils.findRequiredViewAsType(source, R.id.stateSpinner, "field 'stateSpinner'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.sale, "method 'sale'");
    saleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sale();
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    // The string array is read from resources once, at bind time.
    target.statusStr = res.getStringArray(R.array.dishStatus);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductManagerFragment target = this.target;
    // A null target means unbind has already run, so a second call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.batchUpdate = null;
    target.discountLl = null;
    target.discount = null;
    target.date = null;
    target.search = null;
    target.foodname = null;
    target.listview = null;
    target.typeSpinner = null;
    target.stateSpinner = null;

    // Each anonymous listener holds the fragment, so detaching them stops the views from keeping
    // it reachable.
    batchUpdateView.setOnClickListener(null);
    batchUpdateView = null;
    discountLlView.setOnClickListener(null);
    discountLlView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    saleView.setOnClickListener(null);
    saleView = null;
  }
}
