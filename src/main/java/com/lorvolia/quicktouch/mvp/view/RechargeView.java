/*
 * Delivers a Recharge list on success, or a message on error.
 */
package com.lorvolia.quicktouch.mvp.view;

import com.lorvolia.quicktouch.bean.Recharge;

import java.util.List;

public interface RechargeView {
    void rechargesSuccess(List<Recharge> list);

    void rechargesError(String msg);
}
