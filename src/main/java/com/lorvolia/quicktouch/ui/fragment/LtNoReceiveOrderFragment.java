/*
 * Sets BaseLtOrderFragment's defaults for this page: it starts on the awaiting-accept order status
 * and uses role type 3.
 */
package com.lorvolia.quicktouch.ui.fragment;

import com.lorvolia.quicktouch.constants.OrderStatus;

/**
 * Describe: 待接单
 */
public class LtNoReceiveOrderFragment extends BaseLtOrderFragment {


    public LtNoReceiveOrderFragment() {
    }

    /**
     * Creates the fragment with no argument bundle, so its behaviour comes only from the two
     * overrides below.
     */
    public static LtNoReceiveOrderFragment newInstance() {
        LtNoReceiveOrderFragment ltNoReceiveOrderFragment = new LtNoReceiveOrderFragment();
        return ltNoReceiveOrderFragment;
    }


    @Override
    protected int getDefaultStatus() {
        return OrderStatus.awaitingAcceptStatus;
    }

    @Override
    protected int getRoleType() {
        return 3;
    }

}
