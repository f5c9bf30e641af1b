/*
 * Butter Knife debounces repeated clicks, then doClick calls MimeFragment.toAbout. The
 * MimeFragment_ViewBinding reference is stored but never read.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MimeAboutClickListener extends DebouncingOnClickListener {
    private final MimeFragment_ViewBinding binding;
    private final MimeFragment fragment;

    MimeAboutClickListener(MimeFragment_ViewBinding binding, MimeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.toAbout();
    }
}
