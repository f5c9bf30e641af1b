/*
 * Receives the outcome of a permission request for StartConfigPrinterActivity. A denial shows a
 * toast asking the user to enable the permission in app settings; a grant leads either to a
 * Bluetooth prompt or straight to the device search.
 */
package com.lorvolia.quicktouch.ui.activity.cloud;

import android.bluetooth.BluetoothAdapter;

import com.lorvolia.quicktouch.util.ToastUtils;
import com.lorvolia.quicktouch.view.CustomInputDialog;

import io.reactivex.functions.Consumer;

class PermissionResultConsumer implements Consumer<Boolean> {

     final StartConfigPrinterActivity activity;

    PermissionResultConsumer(StartConfigPrinterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Boolean granted) {
        if (!granted) {
            ToastUtils.showToast(activity, "请手动前往应用权限管理打开权限");
        } else {
            // Only the exact STATE_OFF value prompts; turning-on or turning-off states go directly
            // to openDeviceSearch.
            if (activity.bluetoothAdapter.getState() == BluetoothAdapter.STATE_OFF) {
                // The dialog is stored on the activity so BluetoothEnableCallback can dismiss it.
                activity.inputDialog = new CustomInputDialog(activity, new BluetoothEnableCallback(this));
                activity.inputDialog.hideAllViews();
                activity.inputDialog.showWithValues("提示", "您当前尚未开启蓝牙,是否开启？", "", "", false);
            } else {
                activity.openDeviceSearch();
            }
        }
    }
}
