/*
 * Butter Knife debounces repeated clicks, then doClick calls MimeFragment.qy. The
 * MimeFragment_ViewBinding reference is stored but never read.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MimeQyClickListener extends DebouncingOnClickListener {
    private final MimeFragment_ViewBinding binding;
    private final MimeFragment fragment;

    MimeQyClickListener(MimeFragment_ViewBinding binding, MimeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.qy();
    }
}
