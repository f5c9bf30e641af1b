/*
 * Assigns the ll layout and name TextView of TypeChooseAdapter.ViewHolder from a type row, and
 * nulls them on unbind. A second unbind throws.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.view.SquareLinearLayout;

public class TypeChooseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TypeChooseAdapter.ViewHolder target;

  public TypeChooseAdapter$ViewHolder_ViewBinding(TypeChooseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // type_ll must be a SquareLinearLayout and type_name a TextView, or the lookup throws.
    target.ll = Utils.findRequiredViewAsType(source, R.id.type_ll, "field 'll'", SquareLinearLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.type_name, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    TypeChooseAdapter.ViewHolder target = this.target;
    // After the first unbind target is null, so a repeated call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll = null;
    target.name = null;
  }
}
