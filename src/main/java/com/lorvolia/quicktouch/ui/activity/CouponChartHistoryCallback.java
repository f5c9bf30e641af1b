/*
 * Handles the reply to the coupon chart history request. An error message is shown as a toast on
 * the activity. On success the JSON reply fills the activity's summary text views from an optional
 * basicData object, then passes chartData and maxCount to renderChart. The callback holds only the
 * activity reference and writes straight into its view fields, so those views must already be
 * bound when onSuccess runs.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.annotation.SuppressLint;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lorvolia.quicktouch.listener.RequestCallback;
import com.lorvolia.quicktouch.util.ToastUtils;

class CouponChartHistoryCallback implements RequestCallback {
    final CouponChartActivity activity;

    CouponChartHistoryCallback(CouponChartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String message) {
        ToastUtils.showToast(activity, message);
    }

    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    @Override
    public void onSuccess(String model) {
        // The whole reply is parsed once; if basicData is missing, only the text updates are
        // skipped and the chart is still rendered.
        JSONObject json = JSON.parseObject(model);
        //basicData
        JSONObject basicData = json.getJSONObject("basicData");
        if (basicData != null) {
            if (basicData.containsKey("allUserCount")) {
                activity.userCount.setText(basicData.getString("allUserCount"));
            }
            // Both keys write to userCount, so when a reply carries allUserCount and allCount, the
            // allCount value is the one that stays shown.
            if (basicData.containsKey("allCount")) {
                activity.userCount.setText(basicData.getString("allCount"));
            }
            if (basicData.containsKey("useTotal")) {
                activity.useTotal.setText(basicData.getString("useTotal"));
            }
            if (basicData.containsKey("allTotal")) {
                activity.allTotal.setText(basicData.getString("allTotal"));
            }
        }
        // chartData is passed on as a string rather than a parsed object, together with maxCount
        // read as an Integer.
        activity.renderChart(json.getString("chartData"), json.getInteger("maxCount"));
    }
}
