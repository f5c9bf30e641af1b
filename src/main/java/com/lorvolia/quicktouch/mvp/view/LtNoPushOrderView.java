/*
 * Defines success and error callback pairs for a paged order list and for many order and setting
 * operations. Refresh and load-more deliver a PageResponse of Order, the logistics success
 * delivers PreCreateOrderWaybills, and the print-state success delivers PrintState objects. Every
 * other callback except getPrintStateError receives a message string.
 */
package com.lorvolia.quicktouch.mvp.view;

import com.lorvolia.quicktouch.bean.Order;
import com.lorvolia.quicktouch.bean.PageResponse;
import com.lorvolia.quicktouch.bean.PreCreateOrderWaybills;
import com.lorvolia.quicktouch.bean.PrintState;

import java.util.List;

public interface LtNoPushOrderView {

    /**
     * Refresh and load-more share the PageResponse<Order> type, so the implementer can tell a
     * first page from an appended page only by which callback fires.
     */
    void refreshSuccess(PageResponse<Order> pageResponse);

    void refreshError(String msg);

    void loadMoreSuccess(PageResponse<Order> pageResponse);

    void loadMoreError(String msg);

    void sendOrderSuccess(String msg);

    void sendOrderError(String msg);

    void sendAllOrderSuccess(String msg);

    void sendAllOrderError(String msg);

    void handleRefoundSuccess(String msg);

    void handleRefoundError(String msg);

    void selfSendSuccess(String msg);

    void selfSendError(String msg);

    /**
     * Logistics results come as a list of waybill objects rather than a message.
     */
    void getLogisticsSuccess(List<PreCreateOrderWaybills> list);

    void getLogisticsError(String msg);

    void getPrintStateSuccess(List<PrintState> list);

    /**
     * Unlike every other error callback here, this one carries no message, so the implementer gets
     * no failure text to show.
     */
    void getPrintStateError();

    void updateStatusSuccess(String msg);

    void updateStatusError(String msg);

    void updateDeliveryTacticsSuccess(String msg);

    void updateDeliveryTacticsError(String msg);

    void modifyComSuccess(String msg);

    void modifyComError(String msg);

    void modifyAutoSendSuccess(String msg);

    void modifyAutoSendError(String msg);

    void modifyWorkerModeSuccess(String msg);

    void modifyWorkerModeError(String msg);


    /**
     * The print update pair sits apart from the other operations but follows the same one-string
     * shape.
     */
    void updatePrintSuccess(String msg);

    void updatePrintError(String msg);
}
