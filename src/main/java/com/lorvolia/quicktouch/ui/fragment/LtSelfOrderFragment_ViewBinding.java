/*
 * Binds LtSelfOrderFragment's list and refresh layout from an inflated view and clears them in
 * unbind(). unbind() may run only once: it nulls the stored target first, so a second call throws
 * IllegalStateException.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.view.EmptyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LtSelfOrderFragment_ViewBinding implements Unbinder {
  private LtSelfOrderFragment target;

  /**
   * Both ids must exist in the layout; the required-view lookups throw if either is missing or has
   * the wrong type.
   */
  public LtSelfOrderFragment_ViewBinding(LtSelfOrderFragment target, View source) {
    this.target = target;

    target.emptyRecyclerView = Utils.findRequiredViewAsType(source, R.id.empty_recycler_view, "field 'emptyRecyclerView'", EmptyRecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LtSelfOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyRecyclerView = null;
    target.smart = null;
  }
}
