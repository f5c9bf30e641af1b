/*
 * Order tab that gives BaseLtOrderFragment role type 6 and OrderStatus.deliveredStatus as its
 * default status; newInstance just calls the constructor.
 */
package com.lorvolia.quicktouch.ui.fragment;

import com.lorvolia.quicktouch.constants.OrderStatus;

public class LtArriveOrderFragment extends BaseLtOrderFragment{
    @Override
    protected int getRoleType() {
        return 6;
    }

    public static LtArriveOrderFragment newInstance(){
        return new LtArriveOrderFragment();
    }

    @Override
    protected int getDefaultStatus() {
        return OrderStatus.deliveredStatus;
    }
}
