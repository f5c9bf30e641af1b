/*
 * Exports the rank list to a file and hands the outcome to the UI thread through runOnUiThread. It
 * exports foodRanks when rankType equals "food" and typeRanks otherwise, and posts either a result
 * task or an error task.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.app.Activity;

class BaseRankFragmentLoadTask implements Runnable {
    final BaseRankFragment fragment;
    BaseRankFragmentLoadTask(BaseRankFragment fragment) {
        this.fragment = fragment;
    }

    public void run() {
        try {
            String filePath = this.fragment.exporter.exportRankStats(this.fragment.rankType.equals("food") ? this.fragment.foodRanks : this.fragment.typeRanks, this.fragment.getRankType(), this.fragment.getPeriodTitle(), this.fragment.getContext());
            Activity activity = (Activity) this.fragment.getContext();
            // Fragment.getContext returns null once the fragment is detached; in that case no
            // result is shown.
            if (activity != null) {
                activity.runOnUiThread(new BaseRankFragmentResultTask(this, filePath));
            }
        } catch (Exception e) {
            e.printStackTrace();
            Activity activity = (Activity) this.fragment.getContext();
            if (activity != null) {
                activity.runOnUiThread(new BaseRankFragmentErrorTask(this, e));
            }
        } finally {
            // This sits in finally, so the progress dialog is dismissed after success or failure,
            // even when no Activity is available.
            this.fragment.dismissProgressDialog();
        }
    }
}
