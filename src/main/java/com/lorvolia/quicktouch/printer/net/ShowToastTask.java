/*
 * Runnable that shows a fixed print-failure toast, using the context it was built with.
 */
package com.lorvolia.quicktouch.printer.net;

import android.content.Context;

import com.lorvolia.quicktouch.util.ToastUtils;

final class ShowToastTask implements Runnable {
    final Context context;

    ShowToastTask(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        ToastUtils.showToast(context, "打印失败");
    }
}
