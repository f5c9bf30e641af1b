/*
 * Debounced Butter Knife click listener that forwards each accepted tap to
 * LtNoPushOrderFragment.cancelSaveCom; the stored binding is not read in doClick.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LtCancelSaveComClick extends DebouncingOnClickListener {
    LtCancelSaveComClick(LtNoPushOrderFragment_ViewBinding v, LtNoPushOrderFragment f) {
        binding = v;
        fragment = f;
    }
    @Override
    public void doClick(View view) {
        fragment.cancelSaveCom();
    }
    final LtNoPushOrderFragment_ViewBinding binding;
    final LtNoPushOrderFragment fragment;
}
