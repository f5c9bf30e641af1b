/*
 * Reports the getBalance and submit outcomes through success and error callbacks, each passing a
 * single message string.
 */
package com.lorvolia.quicktouch.mvp.view;

public interface BalanceView {
    void getBalanceSuccess(String msg);

    void getBalanceError(String msg);

    void submitSuccess(String msg);

    void submitError(String msg);
}
