/*
 * Butter Knife debounces repeated clicks, then doClick calls OrderFragment.getMoreOrder. The
 * OrderFragment_ViewBinding reference is stored but never read.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderFragmentMoreClickListener extends DebouncingOnClickListener {
    private final OrderFragment_ViewBinding binding;
    private final OrderFragment fragment;

    OrderFragmentMoreClickListener(OrderFragment_ViewBinding binding, OrderFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }
    @Override
    public void doClick(android.view.View view) {
        this.fragment.getMoreOrder();
    }
}
