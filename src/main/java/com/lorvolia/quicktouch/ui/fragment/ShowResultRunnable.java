/*
 * Posted to the UI thread by ExportRunnable after a successful export; it passes the string
 * returned by the export to the fragment's showExportSuccessDialog.
 */
package com.lorvolia.quicktouch.ui.fragment;

class ShowResultRunnable implements Runnable {
    final ExportRunnable task;
    final String result;

    ShowResultRunnable(ExportRunnable task, String result) {
        this.task = task;
        this.result = result;
    }

    @Override
    public void run() {
        task.fragment.showExportSuccessDialog(result);
    }

}
