/*
 * Defines callbacks for an Order list with refresh and load-more, print and status updates, and
 * print-state loading.
 */
package com.lorvolia.quicktouch.mvp.view;

import com.lorvolia.quicktouch.bean.Order;
import com.lorvolia.quicktouch.bean.PrintState;

import java.util.List;

public interface TodayOrderView {

    void refreshSuccess(List<Order> list);

    void refreshError(String msg);

    void updatePrintSuccess(String msg);

    void updatePrintError(String msg);

    void loadMoreSuccess(List<Order> list);

    void loadMoreError(String msg);

    /**
     * Status success returns the id and type ints rather than a message.
     */
    void updateStatusSuccess(int id, int type);

    void updateStatusError(String msg);

    void getPrintStateSuccess(List<PrintState> list);

    /**
     * This is the only error callback here without a message argument.
     */
    void getPrintStateError();
}
