/*
 * Shows a toast for a failed yearly export. The text is "导出异常：" followed by the exception's
 * toString(), shown with the context of the fragment held by the originating ExportRunnable.
 */
package com.lorvolia.quicktouch.ui.fragment;

import com.lorvolia.quicktouch.util.ToastUtils;

class ExportYearErrorRunnable implements Runnable {
    final ExportRunnable task;
    final Exception error;

    ExportYearErrorRunnable(ExportRunnable task, Exception error) {
        this.task = task;
        this.error = error;
    }

    @Override
    public void run() {
        ToastUtils.showToast(task.fragment.getContext(), "导出异常：" + error.toString());
    }

}
