/*
 * ButterKnife binding for OrderLogisticsChoosePop. The constructor finds the title TextView and
 * the lv RecyclerView in the source view and assigns them to the target, failing if either is
 * missing or has the wrong type. unbind clears both fields and drops the target reference.
 */
package com.lorvolia.quicktouch.view.pop;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvolia.quicktouch.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class OrderLogisticsChoosePop_ViewBinding implements Unbinder {
  private OrderLogisticsChoosePop target;

  public OrderLogisticsChoosePop_ViewBinding(OrderLogisticsChoosePop target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderLogisticsChoosePop target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.lv = null;
  }
}
