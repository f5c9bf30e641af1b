/*
 * Handles the confirm button of the Wi-Fi password dialog in WifiConfigActivity. It checks the
 * typed text against printer.c(), shows loading and closes the dialog, then asks presenter2 to
 * configure Wi-Fi with the activity's address, printer.a() and the text.
 */
package com.lorvolia.quicktouch.ui.activity.cloud;

import android.text.TextUtils;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.listener.ConfirmDialogListener;
import com.lorvolia.quicktouch.util.ToastUtils;
import com.sunmi.cloudprinter.a.b_2;

class WifiSubmitListener implements ConfirmDialogListener {
    final WifiConfigActivity activity;
    final b_2 printer;

    WifiSubmitListener(WifiConfigActivity activity, b_2 printer) {
        this.activity = activity;
        this.printer = printer;
    }

    @Override
    public void onConfirm(String text, String content, boolean type) {
        // A protected network needs a password
        if (printer.c() && TextUtils.isEmpty(text)) {
            ToastUtils.showToast(activity, activity.getString(R.string.wifi_form_pwd_hint));
            return;
        }
        // Loading is shown and the dialog closed before the presenter null check, so with no
        // presenter2 the dialog still closes but no configWifi call is made.
        activity.showLoading();
        activity.inputDialog.dismissDialog();
        if (activity.presenter2 != null) {
            activity.presenter2.configWifi(activity.address, printer.a(), text);
        }
    }

    /**
     * Cancelling takes no action in this listener.
     */
    @Override
    public void cancel() {
    }
}
