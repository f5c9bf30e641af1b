/*
 * Binds the six group-header views by id into the holder and releases them on unbind. Lookups
 * throw during construction if an id is missing or the view type differs. unbind throws
 * IllegalStateException if it is called twice, because the first call clears target before it
 * nulls the fields.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;

public class HistoryOrdersAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private HistoryOrdersAdapter$GroupViewHolder target;

  public HistoryOrdersAdapter$GroupViewHolder_ViewBinding(HistoryOrdersAdapter$GroupViewHolder target,
      View source) {
    this.target = target;

    target.lsh = Utils.findRequiredViewAsType(source, R.id.lsh, "field 'lsh'", TextView.class);
    // paytype, ordertype and youhui must be ImageViews in the layout, while lsh, total and daytime
    // must be TextViews; otherwise the lookup throws.
    target.paytype = Utils.findRequiredViewAsType(source, R.id.paytype, "field 'paytype'", ImageView.class);
    target.ordertype = Utils.findRequiredViewAsType(source, R.id.ordertype, "field 'ordertype'", ImageView.class);
    target.youhui = Utils.findRequiredViewAsType(source, R.id.youhui, "field 'youhui'", ImageView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.daytime = Utils.findRequiredViewAsType(source, R.id.daytime, "field 'daytime'", TextView.class);
  }

  @Override
  public void unbind() {
    HistoryOrdersAdapter$GroupViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lsh = null;
    target.paytype = null;
    target.ordertype = null;
    target.youhui = null;
    target.total = null;
    target.daytime = null;
  }
}
