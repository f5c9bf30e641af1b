/*
 * Butter Knife debounces repeated clicks, then doClick calls MimeFragment.cashOut. The
 * MimeFragment_ViewBinding reference is stored but never read.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MimeCashOutClickListener extends DebouncingOnClickListener {
    private final MimeFragment_ViewBinding binding;
    private final MimeFragment fragment;

    MimeCashOutClickListener(MimeFragment_ViewBinding binding, MimeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.cashOut();
    }
}
