/*
 * Parses the server's update-history reply for UpdateRecordActivity into UpdateRecord rows and
 * refreshes its list. Before parsing, records is cleared and the refresh spinner ended, so each
 * successful response replaces the whole list. A reply whose success is false shows its msg as a
 * toast. In that case the adapter is not notified, although records has already been emptied.
 */
package com.lorvolia.quicktouch.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lorvolia.quicktouch.bean.UpdateRecord;
import com.lorvolia.quicktouch.http.HttpCallback;
import com.lorvolia.quicktouch.util.ToastUtils;

class UpdateRecordCallback extends HttpCallback.StringCallback {
    final UpdateRecordActivity activity;

    UpdateRecordCallback(UpdateRecordActivity updateRecordActivity) {
        this.activity = updateRecordActivity;
    }

    @Override // com.lorvolia.quicktouch.http.HttpCallback.StringCallback
    public void onResponse(String response) {
        this.activity.records.clear();
        this.activity.listview.onRefreshComplete();
        JSONObject parseObject = JSON.parseObject(response);
        boolean booleanValue = parseObject.getBoolean("success").booleanValue();
        String string = parseObject.getString("msg");
        if (booleanValue) {
            JSONArray jSONArray = parseObject.getJSONArray("response");
            if (jSONArray.size() > 0) {
                for (int i = 0; i < jSONArray.size(); i++) {
                    JSONObject jSONObject = jSONArray.getJSONObject(i);
                    UpdateRecord updateRecord = new UpdateRecord();
                    updateRecord.setVersion(jSONObject.getString("version"));
                    updateRecord.setContent(jSONObject.getString("info"));
                    String string2 = jSONObject.getString("addDate");
                    // Replacing T with a space keeps the length unchanged, so the dot index found
                    // in the original string still fits. A stamp made of 10 characters, T, 8
                    // characters, a dot and a fraction keeps its first 19 characters.
                    updateRecord.setTime(string2.replace("T", " ").substring(0, string2.indexOf(".")));
                    this.activity.records.add(updateRecord);
                }
            }
            this.activity.adapter.notifyDataSetChanged();
            return;
        }
        ToastUtils.showToast(this.activity, string);
    }

    @Override // com.lorvolia.quicktouch.http.HttpCallback.StringCallback
    public void onFailure(String errorMsg) {
        // On failure the old rows stay in records; only the spinner stops and the error is
        // toasted.
        this.activity.listview.onRefreshComplete();
        ToastUtils.showToast(this.activity, errorMsg);
    }
}
