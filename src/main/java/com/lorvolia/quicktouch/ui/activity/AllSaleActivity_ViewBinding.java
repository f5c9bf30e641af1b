/*
 * Binds AllSaleActivity by finding the title bar, list and radio group under source by id, and
 * routes title-bar clicks to toTop through a debouncing listener. It also fills handle and states
 * from string array resources of the source's context.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.content.res.Resources;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.view.MyRefreshListView;
import com.lorvolia.quicktouch.view.TitleBar;

public class AllSaleActivity_ViewBinding implements Unbinder {
  private AllSaleActivity target;

  private View titlebarView;

  public AllSaleActivity_ViewBinding(final AllSaleActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.titlebar, "field 'titlebar' and method 'toTop'");
    target.titlebar = Utils.castView(view, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    titlebarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toTop();
      }
    });
    target.listview = Utils.findRequiredViewAsType(source, R.id.activity_all_sale_listview, "field 'listview'", MyRefreshListView.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.state_rg, "field 'rg'", RadioGroup.class);
    // The arrays come from resources, not from views, so unbind leaves them set.
    Resources res = source.getContext().getResources();
    target.handle = res.getStringArray(R.array.sale_handle);
    target.states = res.getStringArray(R.array.sale_state_array);
  }

  /**
   * Clears only the view fields and the title bar listener; calling unbind twice throws.
   */
  @Override
  public void unbind() {
    AllSaleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.listview = null;
    target.rg = null;

    titlebarView.setOnClickListener(null);
    titlebarView = null;
  }
}
