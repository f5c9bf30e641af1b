/*
 * Delivers an Order on detail success, or a message on failure.
 */
package com.lorvolia.quicktouch.mvp.view;

import com.lorvolia.quicktouch.bean.Order;

public interface OrderDetailsView {

    void getDetailSuccess(Order order);
    void getDetailsError(String msg);
}
