/*
 * Runs the day-statistics export off the UI thread. The fragment's today and yesterday data,
 * selected date, hour labels and four series go to requestHelper.exportDayStats, and its result is
 * kept in pendingText. On success DayDataRunnable is posted to the UI thread; on any exception
 * ExportDayErrorRunnable is posted instead, in both cases only while a context is present.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.app.Activity;

class CountDayDataRunnable implements Runnable {
    final CountDayDataFragment fragment;

    CountDayDataRunnable(CountDayDataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        try {
            Long ts = System.currentTimeMillis();
            // The export name joins the selected date, a fixed label and the current millisecond
            // time.
            this.fragment.pendingText = fragment.requestHelper.exportDayStats(fragment.todayData, fragment.yesterdayData, fragment.selectedDate, fragment.hourLabels, fragment.seriesNums, fragment.seriesNums2, fragment.seriesNums1, fragment.seriesNums3, fragment.selectedDate + "日统计_" + ts, "当日统计", fragment.getContext());
            Activity activity = (Activity) fragment.getContext();
            if (activity != null) {
                activity.runOnUiThread(new DayDataRunnable(this));
            }


        } catch (Exception e) {
            // Any failure, including from the cast, goes to the error toast while the screen is attached.
            e.printStackTrace();
            Activity activity = (Activity) fragment.getContext();
            if (activity != null) {
                activity.runOnUiThread(new ExportDayErrorRunnable(this,e));
            }
        } finally {

            // Runs after both success and failure, so closing the progress dialog is always
            // requested once the export attempt ends.
            fragment.dismissProgressDialog();
        }
    }
}
