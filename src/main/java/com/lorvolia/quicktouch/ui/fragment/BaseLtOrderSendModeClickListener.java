/*
 * Butter Knife's DebouncingOnClickListener drops clicks that come too soon after the previous one;
 * doClick then calls fragment.ltSendMode. The stored binding is not used.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BaseLtOrderSendModeClickListener extends DebouncingOnClickListener {
    private final BaseLtOrderFragment_ViewBinding binding;
    private final BaseLtOrderFragment fragment;

    BaseLtOrderSendModeClickListener(BaseLtOrderFragment_ViewBinding binding, BaseLtOrderFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.ltSendMode();
    }
}
