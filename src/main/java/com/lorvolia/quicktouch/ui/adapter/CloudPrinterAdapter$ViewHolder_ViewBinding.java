/*
 * Binds all nine text views of a CloudPrinterAdapter row holder by looking them up in the row
 * view, and nulls every one in unbind. Four of these views are the targets of the holder's click
 * listeners. The holder's constructor attaches those listeners, so the fields must be filled
 * before that code reads them.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;

public class CloudPrinterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CloudPrinterAdapter.ViewHolder target;

  public CloudPrinterAdapter$ViewHolder_ViewBinding(CloudPrinterAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row view or the view is not a TextView, so
    // the row layout must contain all nine ids.
    target.printName = Utils.findRequiredViewAsType(source, R.id.print_name, "field 'printName'", TextView.class);
    target.size = Utils.findRequiredViewAsType(source, R.id.size, "field 'size'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.update = Utils.findRequiredViewAsType(source, R.id.update, "field 'update'", TextView.class);
    target.brand = Utils.findRequiredViewAsType(source, R.id.brand, "field 'brand'", TextView.class);
    target.unbind = Utils.findRequiredViewAsType(source, R.id.unbind, "field 'unbind'", TextView.class);
    target.sn = Utils.findRequiredViewAsType(source, R.id.sn, "field 'sn'", TextView.class);
    target.wifi = Utils.findRequiredViewAsType(source, R.id.wifi, "field 'wifi'", TextView.class);
    target.printType = Utils.findRequiredViewAsType(source, R.id.print_type, "field 'printType'", TextView.class);
  }

  @Override
  public void unbind() {
    CloudPrinterAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw rather than clear the fields twice.
    this.target = null;

    target.printName = null;
    target.size = null;
    target.type = null;
    target.update = null;
    target.brand = null;
    target.unbind = null;
    target.sn = null;
    target.wifi = null;
    target.printType = null;
  }
}
