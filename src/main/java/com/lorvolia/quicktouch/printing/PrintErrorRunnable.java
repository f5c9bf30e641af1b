/*
 * Shows the exception's text as a toast on the print task's activity; PrintTask posts it to the UI
 * thread when printing fails.
 */
package com.lorvolia.quicktouch.printing;

import com.lorvolia.quicktouch.util.ToastUtils;

class PrintErrorRunnable implements Runnable {
    final PrintTask task;
    final Exception e;

    PrintErrorRunnable(PrintTask task, Exception e){
        this.task = task;
        this.e = e;
    }

    @Override
    public void run() {
        ToastUtils.showToast(task.printer.activity, e.toString());
    }
}
