/*
 * Connects a PrintAdapter.ViewHolder to the nine text views of a printer row and later disconnects
 * it. The constructor copies each view found in source into the matching holder field, and unbind
 * nulls all nine so the holder no longer refers to the row's views.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;

public class PrintAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PrintAdapter.ViewHolder target;

  public PrintAdapter$ViewHolder_ViewBinding(PrintAdapter.ViewHolder target, View source) {
    this.target = target;

    // Any id missing from source, or a view there that is not a TextView, makes the lookup throw
    // with the quoted field name in its message.
    target.printName = Utils.findRequiredViewAsType(source, R.id.printName, "field 'printName'", TextView.class);
    target.ip = Utils.findRequiredViewAsType(source, R.id.ip, "field 'ip'", TextView.class);
    target.size = Utils.findRequiredViewAsType(source, R.id.size, "field 'size'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.con = Utils.findRequiredViewAsType(source, R.id.con, "field 'con'", TextView.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
    target.fendan = Utils.findRequiredViewAsType(source, R.id.fendan, "field 'fendan'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", TextView.class);
    target.other = Utils.findRequiredViewAsType(source, R.id.other, "field 'other'", TextView.class);
  }

  @Override
  public void unbind() {
    PrintAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding forgets its target first, so a repeated unbind fails at the null check above
    // instead of clearing again.
    this.target = null;

    target.printName = null;
    target.ip = null;
    target.size = null;
    target.type = null;
    target.con = null;
    target.info = null;
    target.fendan = null;
    target.delete = null;
    target.other = null;
  }
}
