/*
 * Confirm handler of the print-mode chooser in PrinterSettingActivity, acting on the
 * printModeIndex set by PrintModeSelectListener. Index 0 sets oneprint's visibility to 0. Any
 * other index, unless mode 1 is refused on the device, sets the "eachprint" preference and
 * MoneyFormatter.eachPrint to false and sets oneprint's visibility to 8. The dialog is then
 * dismissed and restart() is called.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.content.DialogInterface;

import com.lorvolia.quicktouch.MoneyFormatter;
import com.lorvolia.quicktouch.util.DeviceModelUtils;
import com.lorvolia.quicktouch.util.ToastUtils;
import com.lorvolia.quicktouch.util.UserPrefs;

class PrintModeConfirmListener implements DialogInterface.OnClickListener {
    final PrinterSettingActivity activity;

    PrintModeConfirmListener(PrinterSettingActivity printerSettingActivity) {
        this.activity = printerSettingActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialog, int which) {
        if (this.activity.printModeIndex == 0) {
            this.activity.oneprint.setVisibility(0);
        } else {
            // mode 1 is only available on device types 1 and 3
            if (this.activity.printModeIndex == 1 && DeviceModelUtils.getDeviceType() != 3 && DeviceModelUtils.getDeviceType() != 1) {
                ToastUtils.showToast(this.activity, "当前设备不支持商米内置打印，设置无效");
                // Returns before dismiss and restart, so nothing is changed or saved for a refused
                // mode.
                return;
            }
            this.activity.oneprint.a(false);
            UserPrefs.getInstance().putBoolean("eachprint", Boolean.valueOf(false));
            MoneyFormatter.eachPrint = false;
            this.activity.oneprint.setVisibility(8);
        }
        dialog.dismiss();
        this.activity.restart();
    }
}
