/*
 * Debounced click handler that calls setLocation on MimeFragment; repeat taps arriving before the
 * main thread re-enables clicks are dropped by ButterKnife's base class.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MimeSetLocationClickListener extends DebouncingOnClickListener {

    final MimeFragment_ViewBinding mimeBinding;
    final MimeFragment mimeFragment;

    MimeSetLocationClickListener(MimeFragment_ViewBinding mimeBinding, MimeFragment mimeFragment) {
        this.mimeBinding = mimeBinding;
        this.mimeFragment = mimeFragment;
    }

    @Override
    public void doClick(View view) {
        mimeFragment.setLocation();
    }
}
