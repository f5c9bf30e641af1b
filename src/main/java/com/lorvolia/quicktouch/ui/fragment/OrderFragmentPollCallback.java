/*
 * Posts fragment.delayedTask on fragment.handler again, 300000 ms later, after both failure and
 * success, so polling keeps going. On success the result is parsed as an integer and passed to
 * updateRedDot with index 1.
 */
package com.lorvolia.quicktouch.ui.fragment;

import com.lorvolia.quicktouch.listener.RequestCallback;

class OrderFragmentPollCallback implements RequestCallback {
    private final OrderFragment fragment;
    OrderFragmentPollCallback(OrderFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onError(String error) {
        // poll again in five minutes
        this.fragment.handler.postDelayed(this.fragment.delayedTask, 300000L);
    }

    @Override
    public void onSuccess(String result) {
        this.fragment.updateRedDot(1, Integer.valueOf(result).intValue());
        this.fragment.handler.postDelayed(this.fragment.delayedTask, 300000L);
    }
}
