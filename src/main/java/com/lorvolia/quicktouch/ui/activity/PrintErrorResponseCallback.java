/*
 * Handles the response to the print error list request. On failure it shows the error text. On a
 * reply whose Code is 1, it replaces the activity's records with the parsed Data array and
 * refreshes the adapter.
 */
package com.lorvolia.quicktouch.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lorvolia.quicktouch.bean.PrintErrorRecord;
import com.lorvolia.quicktouch.http.HttpCallback;
import com.lorvolia.quicktouch.util.ToastUtils;

class PrintErrorResponseCallback extends HttpCallback.StringCallback {
    final PrintErrorActivity activity;

    PrintErrorResponseCallback(PrintErrorActivity activity){
        this.activity = activity;
    }

    @Override
    public void onFailure(String errorInfo) {
        activity.listView.h();
        ToastUtils.showToast(activity,errorInfo);
    }

    @Override
    public void onResponse(String response) {
        JSONObject object = JSON.parseObject(response);
        activity.listView.h();
        // Any other Code is dropped without a message, and the list keeps its current rows.
        if (object.getInteger("Code") == 1) {
            JSONArray array = object.getJSONArray("Data");
            // A missing Data array leaves the current records in place.
            if (array != null) {
                // Clearing before addAll makes each load a replacement rather than an append.
                activity.records.clear();
                activity.records.addAll(JSON.parseArray(array.toJSONString(), PrintErrorRecord.class));
                activity.adapter.notifyDataSetChanged();
            }
        }
    }
}
