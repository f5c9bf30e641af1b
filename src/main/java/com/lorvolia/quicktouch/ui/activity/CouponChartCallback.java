package com.lorvolia.quicktouch.ui.activity;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lorvolia.quicktouch.listener.RequestCallback;
import com.lorvolia.quicktouch.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles the latest coupon figures: fills the today fields of CouponChartActivity from basicData
 * and draws the user chart (buyers and new buyers per day) from chartData.
 */
class CouponChartCallback implements RequestCallback {
    final CouponChartActivity activity;

    CouponChartCallback(CouponChartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String message) {
        ToastUtils.showToast(activity, message);
    }

    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    @Override
    public void onSuccess(String model) {
        JSONObject json = JSON.parseObject(model);
        JSONObject basicData = json.getJSONObject("basicData");
        if (basicData != null) {
            setText(basicData, "todayCount", activity.todayCount);
            setText(basicData, "todayUserCount", activity.todayUserCount);
            setText(basicData, "todayNewUser", activity.todayNewUser);
            setText(basicData, "todayUseCount", activity.todayUseCount);
            setText(basicData, "orderTotal", activity.orderTotal);
            setText(basicData, "count", activity.count);
            setText(basicData, "allOrderTotal", activity.allOrderTotal);
            setText(basicData, "useCount", activity.useCount);
            setText(basicData, "useUser", activity.useUser);
            setText(basicData, "total", activity.total);
            setText(basicData, "allUseTotal", activity.allUseTotal);
        }
        JSONArray array = JSON.parseArray(json.getString("chartData"));
        if (array != null && array.size() > 0) {
            List<String> dates = new ArrayList<>();
            List<Float> users = new ArrayList<>();
            List<Float> newUsers = new ArrayList<>();
            for (int i = 0; i < array.size(); i++) {
                JSONObject object = array.getJSONObject(i);
                String dateStr = object.getString("date");
                if (dateStr.contains("-")) {
                    dateStr = dateStr.substring(dateStr.indexOf("-") + 1, dateStr.indexOf("T"));
                }
                dates.add(dateStr);
                users.add((float) object.getIntValue("userCount"));
                newUsers.add((float) object.getIntValue("newUserCount"));
            }
            activity.userChartHelper.setDoubleLineData(activity, dates, users, newUsers, json.getIntValue("maxCount"), activity.userLabels);
        }
    }

    private static void setText(JSONObject data, String key, TextView view) {
        if (data.containsKey(key)) {
            view.setText(data.getString(key));
        }
    }
}
