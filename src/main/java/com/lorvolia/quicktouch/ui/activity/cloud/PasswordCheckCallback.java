/*
 * Checks the text typed into CloudPrinterActivity's password dialog; on a match it closes the
 * dialog and binds or unbinds the printer.
 */
package com.lorvolia.quicktouch.ui.activity.cloud;

import com.lorvolia.quicktouch.listener.ConfirmDialogListener;
import com.lorvolia.quicktouch.util.ToastUtils;

import java.util.Calendar;

class PasswordCheckCallback implements ConfirmDialogListener {
    final CloudPrinterActivity cloudPrinterActivity;

    PasswordCheckCallback(CloudPrinterActivity cloudPrinterActivity) {
        this.cloudPrinterActivity = cloudPrinterActivity;
    }

    @Override
    public void onConfirm(String text, String extra, boolean checked) {
        // The expected value is a fixed prefix joined with the current calendar year, so it
        // changes every year; a mismatch only shows a "wrong password" toast and leaves the dialog
        // open.
        if (!text.equals("PASSWORD_PREFIX." + Calendar.getInstance().get(Calendar.YEAR)))
            ToastUtils.showToast(cloudPrinterActivity, "密码错误！");
        else {
            this.cloudPrinterActivity.inputDialog.dismissDialog();
            cloudPrinterActivity.bindOrUnbindPrinter();
        }
    }

    @Override
    public void cancel() {

    }
}
