/*
 * Butter Knife debounces repeated clicks, then doClick calls OtherOrderFragment.lsh. The
 * OtherOrderFragment_ViewBinding reference is stored but never read.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OtherOrderFragmentLshClickListener extends DebouncingOnClickListener {
    private final OtherOrderFragment_ViewBinding binding;
    private final OtherOrderFragment fragment;

    OtherOrderFragmentLshClickListener(OtherOrderFragment_ViewBinding binding, OtherOrderFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.lsh();
    }
}
