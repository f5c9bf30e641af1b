/*
 * Result handler for the order-count request: it parses the counts into the fragment's orderCount,
 * writes each count to its tab badge, and schedules the next refresh on the fragment's handler.
 */
package com.lorvolia.quicktouch.ui.fragment;

import com.alibaba.fastjson.JSON;
import com.lorvolia.quicktouch.bean.OrderCount;
import com.lorvolia.quicktouch.listener.RequestCallback;

class OutOrderCountCallback implements RequestCallback {
    final OutOrderFragment fragment;

    @Override
    public void onError(String errorMsg) {
        // An error still schedules the next run, so polling continues after failures; 5*60*1000 is
        // 300000 ms, which is five minutes.
        fragment.handler.postDelayed(fragment.refreshRunnable, 5*60*1000);
    }

    @Override
    public void onSuccess(String result) {
        fragment.orderCount =(OrderCount) JSON.parseObject(result, OrderCount.class);
        // Tab indexes 0 to 6 must keep matching the order of the fragment's tabs; 3 to 6 exist
        // only with seven tabs.
        fragment.updateTabBadge(0, fragment.orderCount.getNoPushCount());
        fragment.updateTabBadge(1, fragment.orderCount.getSelfCount());
        fragment.updateTabBadge(2, fragment.orderCount.getSelfSendCount());
        fragment.updateTabBadge(3, fragment.orderCount.getNoReceiveCount());
        fragment.updateTabBadge(4, fragment.orderCount.getReceivedCount());
        fragment.updateTabBadge(5, fragment.orderCount.getGetFoodCount());
        fragment.updateTabBadge(6, fragment.orderCount.getSendCount());
        // Same five-minute delay as the error path.
        fragment.handler.postDelayed(fragment.refreshRunnable, 5*60*1000);
    }

    OutOrderCountCallback(final OutOrderFragment fragment) {
        this.fragment = fragment;
    }
}
