/*
 * Debounced click handler that calls toInfo on MimeFragment as well; repeat taps before the main
 * thread re-enables clicks are ignored.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MimeToInfoLinkClickListener extends DebouncingOnClickListener {

    final MimeFragment_ViewBinding mimeBinding;
    final MimeFragment mimeFragment;

    MimeToInfoLinkClickListener(MimeFragment_ViewBinding mimeBinding, MimeFragment mimeFragment) {
        this.mimeBinding = mimeBinding;
        this.mimeFragment = mimeFragment;
    }

    @Override
    public void doClick(View view) {
        mimeFragment.toInfo();
    }
}
