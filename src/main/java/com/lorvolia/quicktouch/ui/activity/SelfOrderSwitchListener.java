/*
 * Reacts to the self-order switch in PrinterSettingActivity. The new checked state is saved under
 * "selforder" in UserPrefs and copied into MoneyFormatter.selfOrderPrint for immediate use. A
 * toast then reports whether it is on or off.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.widget.CompoundButton;

import com.allen.library.SuperTextView;
import com.lorvolia.quicktouch.MoneyFormatter;
import com.lorvolia.quicktouch.util.ToastUtils;
import com.lorvolia.quicktouch.util.UserPrefs;

class SelfOrderSwitchListener implements SuperTextView.m {
    final PrinterSettingActivity activity;

    SelfOrderSwitchListener(PrinterSettingActivity printerSettingActivity) {
        this.activity = printerSettingActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        UserPrefs.getInstance().putBoolean("selforder", Boolean.valueOf(isChecked));
        MoneyFormatter.selfOrderPrint = isChecked;
        ToastUtils.showToast(this.activity, isChecked ? "已开启自取订单打印" : "已关闭自取订单打印");
    }
}
