/*
 * Assigns the name, price, delete and state views of TypeResetAdapter$ViewHolder from one row, and
 * nulls them on unbind. The binding works once, and a repeated unbind throws.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;

public class TypeResetAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TypeResetAdapter$ViewHolder target;

  public TypeResetAdapter$ViewHolder_ViewBinding(TypeResetAdapter$ViewHolder target,
      View source) {
    this.target = target;

    // Every id must be present in source as a TextView, or the constructor throws with the quoted
    // field name.
    target.name = Utils.findRequiredViewAsType(source, R.id.type_name, "field 'name'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.type_price, "field 'price'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.type_delete, "field 'delete'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.type_state, "field 'state'", TextView.class);
  }

  @Override
  public void unbind() {
    TypeResetAdapter$ViewHolder target = this.target;
    // target is set to null before the fields are cleared, so a second call is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.price = null;
    target.delete = null;
    target.state = null;
  }
}
