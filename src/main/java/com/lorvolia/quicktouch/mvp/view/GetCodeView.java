/*
 * Reports code and verify outcomes; verifySuccess takes no argument, and the other three receive a
 * message.
 */
package com.lorvolia.quicktouch.mvp.view;

public interface GetCodeView {
    void codeSuccess(String msg);

    void codeError(String msg);

    void verifySuccess();

    void verifyError(String msg);
}
