/*
 * Handles the notice-message HTTP reply for NoticeMessageActivity. On success it rebuilds the
 * activity's shared messages list from the response array, turning each entry's title, message and
 * addDate into a LeaveMessage, then notifies the adapter. On an unsuccessful reply or a transport
 * failure it shows the message as a toast.
 */
package com.lorvolia.quicktouch.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lorvolia.quicktouch.bean.LeaveMessage;
import com.lorvolia.quicktouch.http.HttpCallback;
import com.lorvolia.quicktouch.util.ToastUtils;

class NoticeMessageCallback extends HttpCallback.StringCallback {
    final NoticeMessageActivity activity;

    NoticeMessageCallback(NoticeMessageActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onFailure(String msg) {
        // A transport failure leaves the existing messages in place.
        activity.listview.h();
        ToastUtils.showToast(activity, msg);
    }
    @Override
    public void onResponse(String res) {
        // Any parsed reply, successful or not, clears the old messages first, so an unsuccessful
        // reply or an empty array leaves an empty list.
        activity.messages.clear();
        activity.listview.h();
        JSONObject object = JSON.parseObject(res);
        boolean success = object.getBoolean("success");
        String msg = object.getString("msg");
        if (success) {
            JSONArray jsonArray = object.getJSONArray("response");
            if (jsonArray.size() > 0) {
                for (int i = 0; i < jsonArray.size(); i++) {
                    JSONObject responseJson = jsonArray.getJSONObject(i);
                    LeaveMessage message = new LeaveMessage();
                    message.setTitle(responseJson.getString("title"));
                    message.setContent(responseJson.getString("message"));
                    String time = responseJson.getString("addDate");
                    // A value such as <date>T12:30:45.123 becomes <date> 12:30:45 after this
                    // replace and the cut below.
                    time = time.replace("T", " ");
                    // Cut off fractional seconds when present
                    int dotIndex = time.indexOf(".");
                    message.setTime(dotIndex >= 0 ? time.substring(0, dotIndex) : time);
                    activity.messages.add(message);
                }
            }
            activity.adapter.notifyDataSetChanged();
        } else {
            activity.adapter.notifyDataSetChanged();
            ToastUtils.showToast(activity, msg);
        }
    }
}
