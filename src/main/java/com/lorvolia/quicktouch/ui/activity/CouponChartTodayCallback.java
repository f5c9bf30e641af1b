/*
 * Turns the reply to the today request into screen updates on CouponChartActivity. The three today
 * figures go into its TextViews through setText. The chartData rows become three index-aligned
 * lists, which are passed with maxCount to userChartHelper. A failed request only shows a toast
 * with its message and leaves the fields and the chart as they were.
 */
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
 * (the same shape as the history reply) and draws the user chart from chartData.
 */
class CouponChartTodayCallback implements RequestCallback {
    final CouponChartActivity activity;

    CouponChartTodayCallback(CouponChartActivity activity) {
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
        // Without basicData, the three today fields keep their previous text.
        if (basicData != null) {
            // Today's packs sold, coupons used and sales, under the names of the history reply.
            setText(basicData, "allCount", activity.todayCount);
            setText(basicData, "useTotal", activity.todayUseCount);
            setText(basicData, "allTotal", activity.total);
        }
        JSONArray array = JSON.parseArray(json.getString("chartData"));
        // When chartData is absent or has no rows, the null and size checks skip the chart, so the
        // previous chart stays on screen.
        if (array != null && array.size() > 0) {
            List<String> dates = new ArrayList<>();
            List<Float> users = new ArrayList<>();
            List<Float> newUsers = new ArrayList<>();
            for (int i = 0; i < array.size(); i++) {
                JSONObject object = array.getJSONObject(i);
                String dateStr = object.getString("date");
                // A timestamp of the form year-month-dayThh:mm:ss is cut to the part between the
                // first dash and the T, giving month-day. A string with no dash is used whole.
                if (dateStr.contains("-")) {
                    dateStr = dateStr.substring(dateStr.indexOf("-") + 1, dateStr.indexOf("T"));
                }
                dates.add(dateStr);
                users.add((float) object.getIntValue("userCount"));
                newUsers.add((float) object.getIntValue("newUserCount"));
            }
            // maxCount is read from the top level of the reply, not from the rows.
            activity.userChartHelper.setDoubleLineData(activity, dates, users, newUsers, json.getIntValue("maxCount"), activity.userLabels);
        }
    }

    private static void setText(JSONObject data, String key, TextView view) {
        if (data.containsKey(key)) {
            view.setText(data.getString(key));
        }
    }
}
