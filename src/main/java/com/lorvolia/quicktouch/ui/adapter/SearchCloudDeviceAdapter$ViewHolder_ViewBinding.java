/*
 * Looks up the name and address TextViews of a SearchCloudDeviceAdapter.ViewHolder in a row view
 * and later clears them. The constructor keeps the holder so unbind can null both fields, and
 * unbind throws if the holder has already been cleared.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;

public class SearchCloudDeviceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchCloudDeviceAdapter.ViewHolder target;

  public SearchCloudDeviceAdapter$ViewHolder_ViewBinding(SearchCloudDeviceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchCloudDeviceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.address = null;
  }
}
