/*
 * Stores the tapped print-mode row in PrinterSettingActivity.printModeIndex. Nothing is saved
 * until a confirm handler reads that index.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.content.DialogInterface;

class PrintModeSelectListener implements DialogInterface.OnClickListener {
    final PrinterSettingActivity activity;

    PrintModeSelectListener(PrinterSettingActivity printerSettingActivity) {
        this.activity = printerSettingActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialog, int which) {
        this.activity.printModeIndex = which;
    }
}
