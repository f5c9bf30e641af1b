package com.lorvolia.quicktouch.constants;

import com.lorvolia.quicktouch.bean.Order;

/**
 * Delivery order states (order_status): 10 not yet dispatched, 60 dispatched and waiting for a
 * rider, 20 accepted (取餐中), 30 picked up (配送中), 100 delivered (已送达).
 */
public class OrderStatus {
    public static final int pendingStatus = 10;
    /**
     * The codes do not rise in step order: 60 comes before 20. Compare them by equality, never
     * with < or >.
     */
    public static final int awaitingAcceptStatus = 60;
    public static final int acceptedStatus = 20;
    public static final int pickedUpStatus = 30;
    public static final int deliveredStatus = 100;

    public static String describeOrderStatus(Order order) {
        // The order must not be null.
        int status = order.getOrder_status();
        if (status == deliveredStatus) {
            return "已送达";
        } else if (status == pickedUpStatus) {
            return "配送中";
        } else if (status == acceptedStatus) {
            return "取餐中";
        } else if (status == awaitingAcceptStatus) {
            return "待接单";
        } else if (status == pendingStatus) {
            return "待处理";
        }
        // Any other code, including 0, reads "无效状态".
        return "无效状态";
    }
}
