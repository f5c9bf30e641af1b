/*
 * Defines callback pairs for an LtOrder list with refresh and load-more, plus print and status
 * updates, print-server and print-list lookups, and login. List results arrive as LtOrder or
 * PrintState lists, and most other callbacks pass a message string.
 */
package com.lorvolia.quicktouch.mvp.view;

import com.lorvolia.quicktouch.bean.LtOrder;
import com.lorvolia.quicktouch.bean.PrintState;

import java.util.List;

public interface LtTodayOrderView {

    void refreshSuccess(List<LtOrder> list);

    void refreshError(String msg);

    void updatePrintSuccess(String msg);

    void updatePrintError(String msg);

    void loadMoreSuccess(List<LtOrder> list);

    void loadMoreError(String msg);

    /**
     * Status success passes back two ints, id and type, instead of a message.
     */
    void updateStatusSuccess(int id, int type);

    void updateStatusError(String msg);

    void getPrintServerSuccess(String msg);

    void getPrintServerError(String msg);

    void getPrintListSuccess(String msg);

    void getPrintListError(String msg);

    void getCloudPrintServerSuccess(String msg);

    void getCloudPrintServerError(String msg);

    void updatePrintServerSuccess(String msg);

    void updatePrintServerError(String msg);

    void loginSuccess(String msg);

    void loginError(String msg);

    void getPrintStateSuccess(List<PrintState> list);

    /**
     * Takes no arguments, unlike the other error callbacks in this interface.
     */
    void getPrintStateError();
}
