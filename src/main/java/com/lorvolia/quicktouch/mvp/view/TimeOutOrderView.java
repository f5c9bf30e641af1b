/*
 * Reports an initial Order list, load-more pages and a pay-result query; the two list callbacks
 * carry Order lists, and every other callback carries a message string.
 */
package com.lorvolia.quicktouch.mvp.view;

import com.lorvolia.quicktouch.bean.Order;

import java.util.List;

public interface TimeOutOrderView {
    void getError(String msg);

    void getOrderSuccess(List<Order> list);

    void loadMoreSuccess(List<Order> list);

    void loadMoreError(String msg);

    void getPayResultSuccess(String msg);

    void getPayResultError(String msg);
}
