/*
 * Butter Knife debounces repeated clicks, then doClick calls DisCouponFragment.add. The
 * DisCouponFragment_ViewBinding reference is stored but never read.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DisCouponAddClickListener extends DebouncingOnClickListener {
    private final DisCouponFragment_ViewBinding binding;
    private final DisCouponFragment fragment;

    DisCouponAddClickListener(DisCouponFragment_ViewBinding binding, DisCouponFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.add();
    }
}
