/*
 * Looks up eleven views of the voucher chart layout (the title bar, eight text views and two
 * combined charts) and assigns them to the activity's fields; unbind sets them all back to null.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.view.CombinedChartView;
import com.lorvolia.quicktouch.view.TitleBar;

public class VoucherChartActivity_ViewBinding implements Unbinder {
  private VoucherChartActivity target;

  public VoucherChartActivity_ViewBinding(VoucherChartActivity target, View source) {
    this.target = target;

    // The layout id is titleBar while the field is titlebar; a missing view or a view of another
    // type makes the lookup throw with this field name.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titlebar'", TitleBar.class);
    target.sum = Utils.findRequiredViewAsType(source, R.id.sum, "field 'sum'", TextView.class);
    target.send = Utils.findRequiredViewAsType(source, R.id.send, "field 'send'", TextView.class);
    target.used = Utils.findRequiredViewAsType(source, R.id.used, "field 'used'", TextView.class);
    target.sumMoney = Utils.findRequiredViewAsType(source, R.id.sum_money, "field 'sumMoney'", TextView.class);
    target.sendPer = Utils.findRequiredViewAsType(source, R.id.send_per, "field 'sendPer'", TextView.class);
    target.usedPer = Utils.findRequiredViewAsType(source, R.id.used_per, "field 'usedPer'", TextView.class);
    target.sendMoney = Utils.findRequiredViewAsType(source, R.id.send_money, "field 'sendMoney'", TextView.class);
    target.usedMoney = Utils.findRequiredViewAsType(source, R.id.used_money, "field 'usedMoney'", TextView.class);
    target.sendChart = Utils.findRequiredViewAsType(source, R.id.send_chart, "field 'sendChart'", CombinedChartView.class);
    target.usedChart = Utils.findRequiredViewAsType(source, R.id.used_chart, "field 'usedChart'", CombinedChartView.class);
  }

  @Override
  public void unbind() {
    VoucherChartActivity target = this.target;
    // Clearing target first makes any later unbind call throw instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.titlebar = null;
    target.sum = null;
    target.send = null;
    target.used = null;
    target.sumMoney = null;
    target.sendPer = null;
    target.usedPer = null;
    target.sendMoney = null;
    target.usedMoney = null;
    target.sendChart = null;
    target.usedChart = null;
  }
}
