/*
 * Binds the time and money text views of a CashOutAdapter$ViewHolder from a row view, and nulls
 * them in unbind. Each binding can be unbound only once.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.lorvolia.quicktouch.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CashOutAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CashOutAdapter$ViewHolder target;

  public CashOutAdapter$ViewHolder_ViewBinding(CashOutAdapter$ViewHolder target, View source) {
    this.target = target;

    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    // Throws if the row view lacks this id or the view is not a TextView.
    target.money = Utils.findRequiredViewAsType(source, 2131362211, "field 'money'", TextView.class);
  }

  @Override
  public void unbind() {
    CashOutAdapter$ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this point a second unbind call finds target null and throws.
    this.target = null;

    target.time = null;
    target.money = null;
  }
}
