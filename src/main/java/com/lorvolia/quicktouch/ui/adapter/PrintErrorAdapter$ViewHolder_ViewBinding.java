/*
 * Connects a PrintErrorAdapter.ViewHolder to the seven text views of an error-record row and later
 * disconnects it. Field names and view ids differ in style, so orderNum comes from R.id.order_num,
 * foodCount from R.id.food_count, printIp from R.id.print_ip and printTime from R.id.print_time.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;

public class PrintErrorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PrintErrorAdapter.ViewHolder target;

  public PrintErrorAdapter$ViewHolder_ViewBinding(PrintErrorAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing view, or one that is not a TextView, for any of these ids throws, naming the
    // holder field.
    target.orderNum = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'orderNum'", TextView.class);
    target.foodCount = Utils.findRequiredViewAsType(source, R.id.food_count, "field 'foodCount'", TextView.class);
    target.printName = Utils.findRequiredViewAsType(source, R.id.printName, "field 'printName'", TextView.class);
    target.printIp = Utils.findRequiredViewAsType(source, R.id.print_ip, "field 'printIp'", TextView.class);
    target.printTime = Utils.findRequiredViewAsType(source, R.id.print_time, "field 'printTime'", TextView.class);
    target.result = Utils.findRequiredViewAsType(source, R.id.result, "field 'result'", TextView.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
  }

  @Override
  public void unbind() {
    PrintErrorAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before the fields lets the check above reject a second unbind.
    this.target = null;

    target.orderNum = null;
    target.foodCount = null;
    target.printName = null;
    target.printIp = null;
    target.printTime = null;
    target.result = null;
    target.info = null;
  }
}
