/*
 * Handles the AddPushFoodActivity delete-confirmation dialog for one push-food row. Both outcomes
 * stamp the activity's shared deleteHandle with a leave time and a stay time, then append it to
 * handles. Only confirming marks the handle submitted. Confirming also sends the delete request
 * through PushFoodPresenter, using the item id taken from pushFoods at the stored position.
 */
package com.lorvolia.quicktouch.ui.activity;

import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.constants.ApiUrls;
import com.lorvolia.quicktouch.listener.ConfirmDialogListener;
import com.lorvolia.quicktouch.mvp.presenter.PushFoodPresenter;
import com.lorvolia.quicktouch.util.DateFormatter;
import com.lorvolia.quicktouch.util.DateUtils;

import java.util.Date;

/**
 * AddPushFoodActivity 删除推荐菜确认监听器
 */
class AddPushFoodDeleteListener implements ConfirmDialogListener {
    private final AddPushFoodActivity activity;
    private final int position;

    AddPushFoodDeleteListener(AddPushFoodActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void cancel() {
        activity.deleteHandle.setLeaveTime(DateFormatter.formatDateTime(new Date()));
        activity.deleteHandle.setStayTime(DateUtils.secondsBetween(activity.deleteHandle.getEnterTime(),
                activity.deleteHandle.getLeaveTime()));
        activity.handles.add(activity.deleteHandle);
    }

    @Override
    public void onConfirm(String btn1text, String btn2text, boolean isConfim) {
        activity.inputDialog.dismissDialog();
        // params is shared activity state, so it is cleared first to keep fields from an earlier
        // request out of this one.
        activity.params.clear();
        activity.params.put("key", MyApplication.key);
        activity.params.put("Tid", activity.pushFoods.get(position).getAddPushId() + "");
        // Recorded before the request goes out, so the activity holds the index of the row being
        // deleted while the request runs.
        activity.deletePosition = position;
        // Leave time must be set before stay time, because the stay is measured from the enter
        // time to this leave time.
        activity.deleteHandle.setLeaveTime(DateFormatter.formatDateTime(new Date()));
        activity.deleteHandle.setSubmit(true);
        activity.deleteHandle.setStayTime(DateUtils.secondsBetween(activity.deleteHandle.getEnterTime(),
                activity.deleteHandle.getLeaveTime()));
        activity.handles.add(activity.deleteHandle);
        ((PushFoodPresenter) activity.presenter).deletePushFood(activity,
                ApiUrls.DiscountApi.delTuiFoodUrl, activity.params);
    }
}
