/*
 * Confirm handler for a voucher dialog. On confirm it closes the activity's dialog, fills the
 * activity's shared params with the session key and ticket id, and asks the presenter to
 * invalidate that voucher through the cancel-ticket endpoint. Cancel does nothing.
 */
package com.lorvolia.quicktouch.ui.activity;

import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.constants.ApiUrls;
import com.lorvolia.quicktouch.listener.ConfirmDialogListener;

class VoucherInvalidateCallback implements ConfirmDialogListener {
  final VoucherActivity activity;
  final int ticketId;

  VoucherInvalidateCallback(VoucherActivity activity, int ticketId) {
    this.activity = activity;
    this.ticketId = ticketId;
  }

  /**
   * Runs on every onConfirm call; neither the text arguments nor isConfirmPressed are read.
   */
  @Override public void onConfirm(String confirmText, String cancelText,
      boolean isConfirmPressed) {

    activity.dialog.dismissDialog();
    activity.params.clear();
    activity.params.put("key", MyApplication.key);
    activity.params.put("Tickeid", ticketId + "");
    activity.presenter.invalidVoucher(activity, ApiUrls.DiscountApi.cancelTicketRuleUrl, activity.params);

  }

  @Override public void cancel() {
    //do nothing
  }
}
