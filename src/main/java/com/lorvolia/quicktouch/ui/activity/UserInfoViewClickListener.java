/*
 * Each tap the debouncing base lets through calls onViewClicked without passing the tapped view,
 * so the activity's handler gets no hint of which view fired. The binding is held beside the
 * activity.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced taps on the address row to UserInfoActivity.onViewClicked.
 */
class UserInfoViewClickListener extends DebouncingOnClickListener {
    final UserInfoActivity_ViewBinding binding;
    final UserInfoActivity activity;

    UserInfoViewClickListener(UserInfoActivity_ViewBinding binding, UserInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
