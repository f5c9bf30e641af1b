/*
 * Calls AddFrVoucherActivity.OnTextChanged during onTextChanged for every edit of the field it
 * watches, the same entry point PriceTextWatcher uses. The before- and after-change hooks do
 * nothing, and the stored binding is never read.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

class ValidDayTextWatcher implements TextWatcher {
    final AddFrVoucherActivity_ViewBinding binding;
    final AddFrVoucherActivity activity;

    ValidDayTextWatcher(AddFrVoucherActivity_ViewBinding addFrVoucherActivity_ViewBinding, AddFrVoucherActivity addFrVoucherActivity) {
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
