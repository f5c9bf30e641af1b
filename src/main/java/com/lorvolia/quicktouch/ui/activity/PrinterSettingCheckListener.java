/*
 * Handles the printer settings switch for one-dish-per-ticket printing. It stores the choice under
 * "eachprint" in UserPrefs and mirrors it into the static MoneyFormatter.eachPrint. It then toasts
 * the new state, sets the activity result, and posts an EventMessage carrying the new value.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.widget.CompoundButton;

import com.allen.library.SuperTextView;
import com.lorvolia.quicktouch.MoneyFormatter;
import com.lorvolia.quicktouch.bean.EventMessage;
import com.lorvolia.quicktouch.util.ToastUtils;
import com.lorvolia.quicktouch.util.UserPrefs;

import org.greenrobot.eventbus.EventBus;

class PrinterSettingCheckListener implements SuperTextView.m {
    final PrinterSettingActivity activity;

    PrinterSettingCheckListener(PrinterSettingActivity printerSettingActivity) {
        activity = printerSettingActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked2) {
        UserPrefs.getInstance().putBoolean("eachprint",Boolean.valueOf(isChecked2));
        MoneyFormatter.eachPrint = isChecked2;
        ToastUtils.showToast(this.activity, isChecked2?"已开启一菜一单打印":"已关闭一菜一单打印");
        // -1 is Activity.RESULT_OK, telling the caller the setting changed.
        this.activity.setResult(-1);
        EventBus.getDefault().post(new EventMessage("quicktouch.one.food.print",isChecked2));
    }
}
