/*
 * Text watcher that forwards every edit of the watched field to the activity's OnTextChanged. It
 * reacts in onTextChanged, before the Editable callback, and leaves the other two callbacks empty;
 * the binding it holds is not read here.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

class AddFrVoucherTextWatcher implements TextWatcher {
    final AddFrVoucherActivity_ViewBinding binding;
    final AddFrVoucherActivity activity;

    AddFrVoucherTextWatcher(AddFrVoucherActivity_ViewBinding binding, AddFrVoucherActivity activity){
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.OnTextChanged();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
