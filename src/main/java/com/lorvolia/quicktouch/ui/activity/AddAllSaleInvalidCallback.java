/*
 * Confirmation callback that invalidates the current all-sale. On confirm it closes the input
 * dialog, refills the shared params with the sale id and session key, and stamps the
 * click-tracking record. It then hands the request to AllSalePresenter.invalidSale; cancel does
 * nothing.
 */
package com.lorvolia.quicktouch.ui.activity;

import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.constants.ApiUrls;
import com.lorvolia.quicktouch.listener.ConfirmDialogListener;
import com.lorvolia.quicktouch.mvp.presenter.AllSalePresenter;
import com.lorvolia.quicktouch.util.DateFormatter;
import com.lorvolia.quicktouch.util.DateUtils;

import java.util.Date;

class AddAllSaleInvalidCallback implements ConfirmDialogListener {
    private final AddAllSaleActivity activity;

    AddAllSaleInvalidCallback(AddAllSaleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void cancel() {

    }

    @Override
    public void onConfirm(String price, String notice, boolean check) {
        activity.inputDialog.dismissDialog();
        // params is reused across requests, so it is cleared first to drop fields from earlier
        // calls.
        activity.params.clear();
        activity.params.put("Id", activity.currentSale.getId() + "");
        activity.params.put("key", MyApplication.key);
        // The leave time must be set before the stay time, because secondsBetween reads it back
        // from clickHandle.
        activity.clickHandle.setLeaveTime(DateFormatter.formatDateTime(new Date()));
        activity.clickHandle.setSubmit(true);
        activity.clickHandle.setStayTime(DateUtils.secondsBetween(activity.clickHandle.getEnterTime(), activity.clickHandle.getLeaveTime()));
        ((AllSalePresenter) activity.presenter).invalidSale(activity, ApiUrls.DiscountApi.cancelAllDiscountUrl, activity.params);
    }
}
