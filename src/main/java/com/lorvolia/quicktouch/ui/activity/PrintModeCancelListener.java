/*
 * onClick only dismisses the dialog, whatever button which names, and reads nothing from the
 * PrinterSettingActivity held here.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.content.DialogInterface;

class PrintModeCancelListener implements DialogInterface.OnClickListener {
    final PrinterSettingActivity activity;

    PrintModeCancelListener(PrinterSettingActivity printerSettingActivity) {
        this.activity = printerSettingActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
