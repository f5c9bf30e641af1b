/*
 * Text watcher for the voucher screen that calls the activity's OnCountTextChanged on every edit.
 * The call happens in onTextChanged, when the field already holds the new text. The before and
 * after callbacks do nothing.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

class VoucherCountWatcher implements TextWatcher {
    final AddFrVoucherActivity_ViewBinding binding;
    final AddFrVoucherActivity activity;

    VoucherCountWatcher(AddFrVoucherActivity_ViewBinding addFrVoucherActivity_ViewBinding, AddFrVoucherActivity addFrVoucherActivity) {
        binding = addFrVoucherActivity_ViewBinding;
        activity = addFrVoucherActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        activity.OnCountTextChanged();
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
