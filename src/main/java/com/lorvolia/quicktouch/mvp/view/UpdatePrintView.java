/*
 * Provides update success and error callbacks, each receiving one string.
 */
package com.lorvolia.quicktouch.mvp.view;

public interface UpdatePrintView {

    void updateSuccess(String s);

    void updateError(String msg);

}
