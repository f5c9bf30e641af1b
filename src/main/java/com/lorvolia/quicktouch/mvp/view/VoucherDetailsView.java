/*
 * Reports update and invalid outcomes; each success and error callback receives a message string.
 */
package com.lorvolia.quicktouch.mvp.view;

public interface VoucherDetailsView {
    void updateSuccess(String msg);

    void updateError(String msg);

    void invalidSuccess(String msg);

    void invalidError(String msg);

}
