/*
 * Delivers a raw result string, an argument-free no-more-data signal, or an error message.
 */
package com.lorvolia.quicktouch.mvp.view;

public interface HistoryOrderView {
    void getSuccess(String result);

    void noMoreData();

    void getError(String msg);
}
