/*
 * Debounced click handler that also calls toInfo on MimeFragment; ButterKnife's base class drops
 * taps that come before clicks are re-enabled.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MimeToInfoClickListener extends DebouncingOnClickListener {

    final MimeFragment_ViewBinding mimeBinding;
    final MimeFragment mimeFragment;

    MimeToInfoClickListener(MimeFragment_ViewBinding mimeBinding, MimeFragment mimeFragment) {
        this.mimeBinding = mimeBinding;
        this.mimeFragment = mimeFragment;
    }

    @Override
    public void doClick(View view) {
        mimeFragment.toInfo();
    }
}
