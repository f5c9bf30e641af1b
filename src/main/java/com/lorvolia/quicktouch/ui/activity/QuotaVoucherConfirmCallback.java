/*
 * Confirmation callback that voids the current voucher rule. On confirm it closes the dialog and
 * refills the shared params with the session key and the voucher id under Tickeid. It marks
 * clickHandle as submitted with its times, then calls VoucherDetailsPresenter.invalidVoucher.
 * Cancel does nothing.
 */
package com.lorvolia.quicktouch.ui.activity;

import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.constants.ApiUrls;
import com.lorvolia.quicktouch.listener.ConfirmDialogListener;
import com.lorvolia.quicktouch.mvp.presenter.VoucherDetailsPresenter;
import com.lorvolia.quicktouch.util.DateFormatter;
import com.lorvolia.quicktouch.util.DateUtils;

import java.util.Date;

class QuotaVoucherConfirmCallback implements ConfirmDialogListener {
    private final QuotaVoucherActivity activity;

    QuotaVoucherConfirmCallback(QuotaVoucherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void cancel() {

    }

    @Override
    public void onConfirm(String price, String notice, boolean check) {
        activity.dialog.dismissDialog();
        // Cleared first because params is reused across this activity's requests.
        activity.params.clear();
        activity.params.put("key", MyApplication.key);
        activity.params.put("Tickeid", activity.voucher.getId() + "");
        activity.clickHandle.setSubmit(true);
        // The leave time is set before the stay time because secondsBetween reads it back from
        // clickHandle.
        activity.clickHandle.setLeaveTime(DateFormatter.formatDateTime(new Date()));
        activity.clickHandle.setStayTime(DateUtils.secondsBetween(activity.clickHandle.getEnterTime(), activity.clickHandle.getLeaveTime()));
        ((VoucherDetailsPresenter) activity.presenter).invalidVoucher(activity, ApiUrls.DiscountApi.cancelTicketRuleUrl, activity.params);
    }
}
