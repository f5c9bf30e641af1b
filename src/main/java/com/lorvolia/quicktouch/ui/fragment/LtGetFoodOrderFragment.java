/*
 * Order tab that gives BaseLtOrderFragment role type 5 and OrderStatus.pickedUpStatus as its
 * default status; newInstance just calls the constructor.
 */
package com.lorvolia.quicktouch.ui.fragment;

import com.lorvolia.quicktouch.constants.OrderStatus;

public class LtGetFoodOrderFragment extends BaseLtOrderFragment{
    @Override
    protected int getRoleType() {
        return 5;
    }

    public static LtGetFoodOrderFragment newInstance(){
        return new LtGetFoodOrderFragment();
    }

    @Override
    protected int getDefaultStatus() {
        return OrderStatus.pickedUpStatus;
    }
}
