/*
 * Butter Knife debounces repeated clicks, then doClick calls FrCouponFragment.add. The
 * FrCouponFragment_ViewBinding reference is stored but never read.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FrCouponAddClickListener extends DebouncingOnClickListener {
    private final FrCouponFragment_ViewBinding binding;
    private final FrCouponFragment fragment;

    FrCouponAddClickListener(FrCouponFragment_ViewBinding binding, FrCouponFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.add();
    }
}
