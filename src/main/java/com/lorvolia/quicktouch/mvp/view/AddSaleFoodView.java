/*
 * Carries the same four message callbacks as AddAllSaleView: invalid and update, each with a
 * success and an error variant.
 */
package com.lorvolia.quicktouch.mvp.view;

public interface AddSaleFoodView {

    void invalidSuccess(String msg);

    void invalidError(String msg);

    void updateSuccess(String msg);

    void updateError(String msg);
}
