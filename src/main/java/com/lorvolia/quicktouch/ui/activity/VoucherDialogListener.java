/*
 * Confirm-dialog callback for one voucher row in VoucherActivity. Confirming dismisses the dialog
 * and deletes the voucher at the remembered position. Cancelling stamps the leave time, derives
 * the stay time from the enter and leave times, and appends this click record to the activity's
 * list.
 */
package com.lorvolia.quicktouch.ui.activity;

import com.lorvolia.quicktouch.listener.ConfirmDialogListener;
import com.lorvolia.quicktouch.util.DateFormatter;
import com.lorvolia.quicktouch.util.DateUtils;

import java.util.Date;

class VoucherDialogListener implements ConfirmDialogListener {

  final VoucherActivity activity;

  final int position;

  VoucherDialogListener(VoucherActivity activity, int position) {
    this.activity = activity;
    this.position = position;
  }

  @Override
  public void onConfirm(String name, String cardNo, boolean isPayed) {
    activity.dialog.dismissDialog();
    activity.deleteVoucher(activity.vouchers.get(position).getId());
  }

  @Override
  public void cancel() {
    activity.clickHandle.setLeaveTime(DateFormatter.formatDateTime(new Date()));
    //停留时间
    activity.clickHandle
            .setStayTime(DateUtils.secondsBetween(activity.clickHandle.getEnterTime(),
                    activity.clickHandle.getLeaveTime()));
    activity.clickHandles.add(activity.clickHandle);
  }
}
