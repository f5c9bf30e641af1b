/*
 * Handles the remark dialog for adding a push food in AddPushFoodActivity. Cancelling only records
 * the shared addHandle's leave and stay times in handles. Confirming a valid remark also marks the
 * handle submitted, stores the remark on the chosen product and calls addPushFood with the
 * product's id.
 */
package com.lorvolia.quicktouch.ui.activity;

import com.lorvolia.quicktouch.listener.ConfirmDialogListener;
import com.lorvolia.quicktouch.util.DateFormatter;
import com.lorvolia.quicktouch.util.DateUtils;
import com.lorvolia.quicktouch.util.ToastUtils;

import java.util.Date;

/**
 * AddPushFoodActivity 备注确认监听器
 */
class AddPushFoodMarkListener implements ConfirmDialogListener {
    private final AddPushFoodActivity activity;
    private final int position;

    AddPushFoodMarkListener(AddPushFoodActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void cancel() {
        activity.addHandle.setLeaveTime(DateFormatter.formatDateTime(new Date()));
        activity.addHandle.setStayTime(DateUtils.secondsBetween(activity.addHandle.getEnterTime(),
                activity.addHandle.getLeaveTime()));
        activity.handles.add(activity.addHandle);
    }

    @Override
    public void onConfirm(String btn1text, String btn2text, boolean isConfim) {
        // Accepts remarks of 1 to 35 characters. An empty or longer text shows a toast, leaves the
        // dialog open and records nothing in handles.
        if (btn1text.length() <= 35 && !btn1text.equals("")) {
            activity.inputDialog.dismissDialog();
            // The list position is one ahead of the foods index: position 1 selects foods.get(0),
            // so position 0 would be out of range.
            activity.selectedProduct = activity.foods.get(position - 1);
            activity.selectedProduct.setMark(btn1text);
            activity.addHandle.setSubmit(true);
            activity.addHandle.setLeaveTime(DateFormatter.formatDateTime(new Date()));
            activity.addHandle.setStayTime(DateUtils.secondsBetween(activity.addHandle.getEnterTime(),
                    activity.addHandle.getLeaveTime()));
            activity.handles.add(activity.addHandle);
            activity.addPushFood(activity.selectedProduct.getId(), btn1text);
        } else {
            ToastUtils.showToast(activity, "备注不能为空且不能超过35个字符");
        }
    }
}
