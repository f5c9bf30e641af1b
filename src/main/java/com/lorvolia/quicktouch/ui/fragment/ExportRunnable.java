/*
 * Runs the yearly export for a CountYearFragment and reports the outcome back through
 * runOnUiThread. On success, the string returned by fragment.exporter.exportYearStats goes to a
 * ShowResultRunnable. If anything throws, the exception goes to an ExportYearErrorRunnable
 * instead. The progress dialog is dismissed on both paths.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.app.Activity;

class ExportRunnable implements Runnable {
    final CountYearFragment fragment;

    ExportRunnable(CountYearFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {

        try {
            // The third argument ends with System.currentTimeMillis(), so each call passes a
            // distinct value, e.g. year 2023 gives "2023年度统计_" followed by the millis.
            String result = fragment.exporter.exportYearStats(fragment.monthList, fragment.totalBean, fragment.year + "年度统计_" + System.currentTimeMillis(), fragment.year + "年度统计", fragment.getContext());
            // getContext() returns null once the fragment is detached, so the null check keeps
            // runOnUiThread from being called on a missing activity.
            Activity activity = (Activity) fragment.getContext();
            if (activity != null) {
                activity.runOnUiThread(new ShowResultRunnable(this, result));
            }
        } catch (Exception e) {
            e.printStackTrace();
            Activity activity = (Activity) fragment.getContext();
            if (activity != null) {
                activity.runOnUiThread(new ExportYearErrorRunnable(this, e));
            }

        } finally {
            // finally runs after both the success and the catch branch.
            fragment.dismissProgressDialog();
        }

    }

}
