/*
 * Butter Knife debounces repeated clicks, then doClick calls OrderFragment.tipClick. The
 * OrderFragment_ViewBinding reference is stored but never read.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderFragmentTipClickListener extends DebouncingOnClickListener {
    private final OrderFragment_ViewBinding binding;
    private final OrderFragment fragment;

    OrderFragmentTipClickListener(OrderFragment_ViewBinding binding, OrderFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.tipClick();
    }
}
