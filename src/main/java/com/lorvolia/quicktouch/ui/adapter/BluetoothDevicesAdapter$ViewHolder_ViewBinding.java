/*
 * Binds the name and address text views of a BluetoothDevicesAdapter row holder by looking each
 * one up in the row view. unbind nulls both fields so the holder no longer keeps the views, and it
 * may run only once.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;

public class BluetoothDevicesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BluetoothDevicesAdapter.ViewHolder target;

  public BluetoothDevicesAdapter$ViewHolder_ViewBinding(BluetoothDevicesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // The lookup throws if the row view lacks this id or the view is not a TextView.
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
  }

  @Override
  public void unbind() {
    BluetoothDevicesAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.address = null;
  }
}
