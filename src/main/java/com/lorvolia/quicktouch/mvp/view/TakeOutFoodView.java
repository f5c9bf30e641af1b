/*
 * Provides get and set callbacks, each success and error receiving one string.
 */
package com.lorvolia.quicktouch.mvp.view;

public interface TakeOutFoodView {
    void getSuccess(String msg);

    void getError(String msg);

    void setSuccess(String msg);

    void setError(String msg);
}
