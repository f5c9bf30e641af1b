/*
 * Reports info, count and pay-way loads; pay-way success delivers an int type, and every other
 * callback receives a string.
 */
package com.lorvolia.quicktouch.mvp.view;

public interface MimeView {

    void getLtInfoSuccess(String res);

    void getLtInfoError(String msg);

    void getCountSuccess(String msg);

    void getCountError(String msg);

    void getPayWaySuccess(int type);

    void getPayWayError(String msg);

}
