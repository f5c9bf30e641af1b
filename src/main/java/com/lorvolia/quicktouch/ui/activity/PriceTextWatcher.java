/*
 * Calls AddFrVoucherActivity.OnTextChanged during onTextChanged for every edit of the field it
 * watches, so the activity reacts on each keystroke. The before- and after-change hooks do
 * nothing, and the stored binding is never read.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

class PriceTextWatcher implements TextWatcher {
    final AddFrVoucherActivity_ViewBinding binding;
    final AddFrVoucherActivity activity;

    PriceTextWatcher(AddFrVoucherActivity_ViewBinding addFrVoucherActivity_ViewBinding, AddFrVoucherActivity addFrVoucherActivity) {
        this.binding = addFrVoucherActivity_ViewBinding;
        this.activity = addFrVoucherActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        this.activity.OnTextChanged();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
