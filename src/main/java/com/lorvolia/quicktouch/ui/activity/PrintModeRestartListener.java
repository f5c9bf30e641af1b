/*
 * Confirm handler that saves the chosen print mode and relaunches the app. It stores
 * printModeIndex under "printmode", starts the package's launch intent with added flags, and calls
 * exitApp.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.content.Intent;

import com.lorvolia.quicktouch.listener.ConfirmDialogListener;
import com.lorvolia.quicktouch.util.UserPrefs;

class PrintModeRestartListener implements ConfirmDialogListener {
    final PrinterSettingActivity activity;

    PrintModeRestartListener(PrinterSettingActivity printerSettingActivity) {
        this.activity = printerSettingActivity;
    }

    @Override // com.lorvolia.quicktouch.listener.ConfirmDialogListener
    public void onConfirm(String content, String password, boolean remund) {
        this.activity.inputDialog.dismissDialog();
        UserPrefs prefs = UserPrefs.getInstance();
        int i = this.activity.printModeIndex;
        PrinterSettingActivity printerSettingActivity = this.activity;
        // The last entry of printModes is stored as 5 and every other index as itself. With four
        // modes, index 3 saves 5 and index 2 saves 2.
        prefs.putInt("printmode", i == printerSettingActivity.printModes.length - 1 ? 5 : printerSettingActivity.printModeIndex);
        Intent launchIntentForPackage = this.activity.getBaseContext().getPackageManager().getLaunchIntentForPackage(this.activity.getBaseContext().getPackageName());
        launchIntentForPackage.addFlags(335544320);
        this.activity.startActivity(launchIntentForPackage);
        this.activity.exitApp();
    }

    @Override // com.lorvolia.quicktouch.listener.ConfirmDialogListener
    public void cancel() {
    }
}
