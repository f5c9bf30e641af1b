/*
 * Sets BaseLtOrderFragment's defaults for this page: it starts on the accepted order status and
 * uses role type 4.
 */
package com.lorvolia.quicktouch.ui.fragment;

import com.lorvolia.quicktouch.constants.OrderStatus;

/**
 * Describe: 待取餐
 */
public class LtReceivedOrderFragment extends BaseLtOrderFragment {


    public LtReceivedOrderFragment() {
    }

    /**
     * Creates the fragment with no argument bundle, so the two overrides below are all that set it
     * apart.
     */
    public static LtReceivedOrderFragment newInstance() {
        LtReceivedOrderFragment ltReceivedOrderFragment = new LtReceivedOrderFragment();
        return ltReceivedOrderFragment;
    }


    @Override
    protected int getDefaultStatus() {
        return OrderStatus.acceptedStatus;
    }

    @Override
    protected int getRoleType() {
        return 4;
    }


}
