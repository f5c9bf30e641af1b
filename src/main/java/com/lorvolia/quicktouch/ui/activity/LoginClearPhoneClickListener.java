/*
 * Sends a click on its bound view to LoginActivity.clearPhone. ButterKnife's debouncing base class
 * drops rapid repeat taps before doClick runs.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginClearPhoneClickListener extends DebouncingOnClickListener {
    private final LoginActivity_ViewBinding binding;
    private final LoginActivity activity;

    LoginClearPhoneClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.clearPhone();
    }
}
