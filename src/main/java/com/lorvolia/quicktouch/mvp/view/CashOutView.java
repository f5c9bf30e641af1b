/*
 * Offers one success and one error callback for the out operation, both receiving a message
 * string.
 */
package com.lorvolia.quicktouch.mvp.view;

public interface CashOutView {
    void outSuccess(String msg);

    void outError(String msg);
}
