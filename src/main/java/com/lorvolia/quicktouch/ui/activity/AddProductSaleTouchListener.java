/*
 * Touch listener that tells AddProductSaleActivity's scrollView not to intercept events while a
 * finger is on its view. It lets the scrollView intercept again on ACTION_UP.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.MotionEvent;
import android.view.View;

class AddProductSaleTouchListener implements View.OnTouchListener {
    private final AddProductSaleActivity activity;

    AddProductSaleTouchListener(AddProductSaleActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Keep the scroll view from stealing the gesture until the finger is lifted
        if (event.getAction() == MotionEvent.ACTION_UP) {
            activity.scrollView.requestDisallowInterceptTouchEvent(false);
        } else {
            activity.scrollView.requestDisallowInterceptTouchEvent(true);
        }
        // Returning false leaves the event unconsumed, so the touched view still receives and
        // handles it as usual.
        return false;
    }
}
