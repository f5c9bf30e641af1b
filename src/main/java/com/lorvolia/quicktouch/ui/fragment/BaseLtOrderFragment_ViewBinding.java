/*
 * Binds BaseLtOrderFragment's five view fields from the inflated layout and sends clicks on
 * change_mode to ltSendMode through a listener; unbind undoes both. BaseFragment keeps the
 * Unbinder that ButterKnife.bind returns and calls unbind in onDestroyView.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.view.EmptyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BaseLtOrderFragment_ViewBinding implements Unbinder {
  private BaseLtOrderFragment target;

  private View changeModeView;

  public BaseLtOrderFragment_ViewBinding(final BaseLtOrderFragment target, View source) {
    this.target = target;

    // A required lookup throws if the id is missing from the layout or the view has another type,
    // naming the quoted field in the message.
    target.mode = Utils.findRequiredViewAsType(source, R.id.mode, "field 'mode'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.change_mode, "field 'changeMode' and method 'ltSendMode'");
    target.changeMode = Utils.castView(view, R.id.change_mode, "field 'changeMode'", TextView.class);
    // Kept so that unbind can remove the click listener.
    changeModeView = view;
    view.setOnClickListener(new BaseLtOrderSendModeClickListener(this, target));
    target.ltLl = Utils.findRequiredViewAsType(source, R.id.lt_ll, "field 'ltLl'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EmptyRecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BaseLtOrderFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mode = null;
    target.changeMode = null;
    target.ltLl = null;
    target.recyclerView = null;
    target.smart = null;

    changeModeView.setOnClickListener(null);
    changeModeView = null;
  }
}
