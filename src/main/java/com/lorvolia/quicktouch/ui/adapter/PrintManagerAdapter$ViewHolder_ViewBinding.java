/*
 * Connects a PrintManagerAdapter.ViewHolder to its name text view and its SquareLinearLayout, and
 * clears both on unbind.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.view.SquareLinearLayout;

public class PrintManagerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PrintManagerAdapter.ViewHolder target;

  public PrintManagerAdapter$ViewHolder_ViewBinding(PrintManagerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // The view at R.id.ll must be a SquareLinearLayout, not just any layout, or the lookup throws.
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", SquareLinearLayout.class);
  }

  @Override
  public void unbind() {
    PrintManagerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw at the check above.
    this.target = null;

    target.name = null;
    target.ll = null;
  }
}
