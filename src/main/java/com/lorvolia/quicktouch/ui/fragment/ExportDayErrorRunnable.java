/*
 * Shows a toast on the UI thread with the fixed export-error label followed by the caught
 * exception's text.
 */
package com.lorvolia.quicktouch.ui.fragment;

import com.lorvolia.quicktouch.util.ToastUtils;

class ExportDayErrorRunnable implements Runnable {
    final CountDayDataRunnable owner;
    final Exception exception;

    ExportDayErrorRunnable(CountDayDataRunnable owner, Exception exception) {
        this.owner = owner;
        this.exception = exception;
    }

    @Override
    public void run() {
        ToastUtils.showToast(owner.fragment.getContext(), "导出异常：" + exception.toString());
    }
}
