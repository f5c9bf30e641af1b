/*
 * Pairs a success and an error callback for each of the invalid and update outcomes, each
 * receiving one message string.
 */
package com.lorvolia.quicktouch.mvp.view;

public interface AddAllSaleView {
    void invalidSuccess(String msg);

    void invalidError(String msg);

    void updateSuccess(String msg);

    void updateError(String msg);
}
