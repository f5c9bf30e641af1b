/*
 * Keeps AddAllSaleActivity's scrollView from taking over a gesture on the watched view. Every
 * event except ACTION_UP asks scrollView and its ancestors not to intercept, and ACTION_UP lifts
 * that request.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.MotionEvent;
import android.view.View;

/**
 * AddAllSaleActivity 触摸监听器，控制 scrollView 是否拦截触摸事件
 */
class AddAllSaleTouchListener implements View.OnTouchListener {
    private final AddAllSaleActivity activity;

    AddAllSaleTouchListener(AddAllSaleActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            activity.scrollView.requestDisallowInterceptTouchEvent(false);
        } else {
            activity.scrollView.requestDisallowInterceptTouchEvent(true);
        }
        // 返回false,不消费该事件
        return false;
    }
}
