/*
 * Opens HotPushDetailsActivity for the hot-push item at the captured position and passes that item
 * as the Serializable extra "hotPush". The Intent is first stored in fragment.intent, replacing
 * any earlier one. The cast throws ClassCastException if the item is not Serializable.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.lorvolia.quicktouch.ui.activity.HotPushDetailsActivity;

import java.io.Serializable;

class OrderFragmentHotPushClickListener implements View.OnClickListener {
    private final OrderFragment fragment;
    private final int position;

    OrderFragmentHotPushClickListener(OrderFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        this.fragment.intent = new Intent(this.fragment.context, HotPushDetailsActivity.class);
        this.fragment.intent.putExtra("hotPush", (Serializable) this.fragment.hotPushList.get(position));
        this.fragment.startActivity(this.fragment.intent);
    }
}
