/*
 * Request callback for an order status change. Errors are toasted; on success, the matching order
 * in TakeOutOrderActivity's list takes the new status and the adapter redraws.
 */
package com.lorvolia.quicktouch.ui.activity;

import com.lorvolia.quicktouch.listener.RequestCallback;
import com.lorvolia.quicktouch.util.ToastUtils;

class TakeOutOrderStatusCallback implements RequestCallback {
    private final TakeOutOrderActivity activity;
    private final int status;
    private final int orderId;

    TakeOutOrderStatusCallback(TakeOutOrderActivity activity, int orderId, int status) {
        this.activity = activity;
        this.orderId = orderId;
        this.status = status;
    }

    @Override
    public void onError(String msg) {
        ToastUtils.showToast(activity, msg);
    }

    @Override
    public void onSuccess(String data) {
        // Only the first order whose oid equals orderId is updated. If none matches, nothing
        // changes and the list is not refreshed.
        for (int i = 0; i < activity.orders.size(); i++) {
            if (activity.orders.get(i).getOid() == orderId) {
                activity.orders.get(i).setOrder_status(status);
                activity.adapter.notifyDataSetChanged();
                break;
            }
        }
    }
}
