/*
 * Keeps the feedback screen's character counter current by rewriting activity.tip on every text
 * change.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

class FeedbackTextWatcher implements TextWatcher {
    final FeedBackActivity activity;

    FeedbackTextWatcher(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // s is the whole text after the edit, so 35 characters show as "35 / 200".
        activity.tip.setText(s.length() + " / "+200);
    }
    @Override
    public void afterTextChanged(Editable s) {

    }
}
