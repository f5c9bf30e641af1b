/*
 * Defines callbacks for print loading, delete, update, type and print-server operations, plus a
 * no-more-data signal. Every method except noMoreData takes one string.
 */
package com.lorvolia.quicktouch.mvp.view;

public interface PrintView {

    void getPrint(String msg);

    void deleteSuccess(String msg);

    void deleteError(String msg);

    void updateSuccess(String msg);

    void updateError(String msg);

    void getError(String msg);

    void getTypesSuccess(String msg);

    void getPrintServerSuccess(String s);

    void getPrintServerError(String msg);

    void updatePrintServerSuccess(String msg);

    void updatePrintServerError(String msg);

    /**
     * Takes no argument, so the implementer receives only the signal, with no text.
     */
    void noMoreData();
}
