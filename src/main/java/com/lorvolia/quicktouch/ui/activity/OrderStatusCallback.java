/*
 * Applies a polled order-status reply to TakeOutOrderActivity and schedules the next poll. Each
 * entry in the State array updates the status of the local order with the same id. Orders reaching
 * status 100 leave pendingOrderIds. Both success and error set refreshing and re-arm pollRunnable
 * five seconds later.
 */
package com.lorvolia.quicktouch.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lorvolia.quicktouch.listener.RequestCallback;
import com.lorvolia.quicktouch.util.ToastUtils;

/**
 * TakeOutOrderActivity 订单状态更新回调
 */
class OrderStatusCallback implements RequestCallback {
    private final TakeOutOrderActivity activity;

    OrderStatusCallback(TakeOutOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        JSONObject obj = JSON.parseObject(result);
        JSONArray array = obj.getJSONArray("State");
        if (array.size() > 0) {
            // 更新本地订单状态
            for (int i = 0; i < array.size(); i++) {
                for (int j = 0; j < activity.orders.size(); j++) {
                    int orderStatus = array.getJSONObject(i).getInteger("Status");
                    int orderId = array.getJSONObject(i).getInteger("orderid");
                    // Entries whose orderid matches no local order change nothing, and the first
                    // match ends the inner scan.
                    if (activity.orders.get(j).getOid() != orderId) continue;
                    activity.orders.get(j).setOrder_status(orderStatus);
                    // 状态为 100 的订单移出待处理列表
                    if (orderStatus == 100) {
                        // Integer.valueOf makes this remove the id as an object, because a bare
                        // int would remove by index. For example, orderid 42 with Status 100 drops
                        // 42 from the list.
                        activity.pendingOrderIds.remove(Integer.valueOf(orderId));
                    }
                    break;
                }
            }
            activity.adapter.notifyDataSetChanged();
        }
        // 5秒后继续轮询, also after an empty state list
        activity.refreshing = true;
        activity.handler.postDelayed(activity.pollRunnable, 5000);
    }

    @Override
    public void onError(String msg) {
        ToastUtils.showToast(activity, msg);
        // An error still sets refreshing and reschedules, so polling keeps going after a failed
        // request.
        activity.refreshing = true;
        activity.handler.postDelayed(activity.pollRunnable, 5000);
    }
}
