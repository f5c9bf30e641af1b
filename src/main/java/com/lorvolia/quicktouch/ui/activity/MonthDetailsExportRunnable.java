/*
 * Builds the monthly statistics spreadsheet for MonthDetailsActivity from countDays and the
 * yearBean totals row. It then shows the path in a dialog, or the exception in a toast, switching
 * to the UI thread for either.
 */
package com.lorvolia.quicktouch.ui.activity;

import com.lorvolia.quicktouch.util.ToastUtils;

/**
 * MonthDetailsActivity 后台导出月度数据Runnable
 */
class MonthDetailsExportRunnable implements Runnable {
    private final MonthDetailsActivity activity;

    MonthDetailsExportRunnable(MonthDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            // The timestamp suffix makes each export's file name differ. yearBean and countDays
            // are filled by MonthDetailsResponseCallback's success path.
            String exportPath = activity.excelExporter.exportMonthStats(activity.countDays, activity.yearBean,
                    activity.year + "-" + activity.month + "月数据统计_" + System.currentTimeMillis(),
                    activity.year + "-" + activity.month + "月数据统计",
                    activity);
            activity.runOnUiThread(() -> activity.showExportSuccessDialog(exportPath));
        } catch (Exception e) {
            e.printStackTrace();
            activity.runOnUiThread(() -> ToastUtils.showToast(activity, "导出异常：" + e.toString()));
        } finally {
            // Runs whether the export worked or threw, so the export dialog is dismissed on both
            // outcomes; it is called from this thread, not through runOnUiThread.
            activity.dismissExportDialog();
        }
    }
}
