/*
 * Connects a PrinterErrorAdapter.ViewHolder to its single printName text view and clears it again
 * on unbind.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;

public class PrinterErrorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PrinterErrorAdapter.ViewHolder target;

  public PrinterErrorAdapter$ViewHolder_ViewBinding(PrinterErrorAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming printName, if the id is missing or the view is not a TextView.
    target.printName = Utils.findRequiredViewAsType(source, R.id.printName, "field 'printName'", TextView.class);
  }

  @Override
  public void unbind() {
    PrinterErrorAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Forgetting the target before clearing lets the null check above reject a second unbind.
    this.target = null;

    target.printName = null;
  }
}
