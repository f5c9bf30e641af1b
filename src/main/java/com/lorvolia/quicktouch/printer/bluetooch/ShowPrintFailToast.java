/*
 * Runnable that shows the fixed print-failure toast on the given context each time it runs.
 */
package com.lorvolia.quicktouch.printer.bluetooch;

import android.content.Context;

import com.lorvolia.quicktouch.util.ToastUtils;

final class ShowPrintFailToast implements Runnable {
    final Context context;

    ShowPrintFailToast(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        ToastUtils.showToast(context,"打印失败");
    }
}
