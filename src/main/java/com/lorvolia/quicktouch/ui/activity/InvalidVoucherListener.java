/*
 * Confirms voiding RandomVoucherActivity's current voucher. On confirm it closes the dialog and
 * rebuilds the shared params with the session key and the voucher id as Tickeid. It then logs the
 * params and sends them to cancelTicketRuleUrl through VoucherDetailsPresenter.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.util.Log;

import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.constants.ApiUrls;
import com.lorvolia.quicktouch.listener.ConfirmDialogListener;
import com.lorvolia.quicktouch.mvp.presenter.VoucherDetailsPresenter;

/**
 * RandomVoucherActivity 作废代金券确认监听器
 */
class InvalidVoucherListener implements ConfirmDialogListener {
    private final RandomVoucherActivity activity;

    InvalidVoucherListener(RandomVoucherActivity activity) {
        this.activity = activity;
    }

    /**
     * Cancel does nothing here, not even dismissing the dialog.
     */
    @Override
    public void cancel() {
    }

    @Override
    public void onConfirm(String btn1text, String btn2text, boolean isConfim) {
        activity.dialog.dismissDialog();
        // params is shared with other requests on the activity, so it is emptied before the two
        // fields are added.
        activity.params.clear();
        activity.params.put("key", MyApplication.key);
        activity.params.put("Tickeid", activity.voucher.getId() + "");
        Log.i("123", "代金券失效参数--" + activity.params.toString());
        ((VoucherDetailsPresenter) activity.presenter).invalidVoucher(activity, ApiUrls.DiscountApi.cancelTicketRuleUrl, activity.params);
    }
}
