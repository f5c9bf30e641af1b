/*
 * Butter Knife debounces repeated clicks, then doClick calls HistoryOrderFragment.toTop. It
 * differs from HistoryOrderTopClickListener, which calls top. The binding is not used.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HistoryOrderToTopClickListener extends DebouncingOnClickListener {
    private final HistoryOrderFragment_ViewBinding binding;
    private final HistoryOrderFragment fragment;

    HistoryOrderToTopClickListener(HistoryOrderFragment_ViewBinding binding, HistoryOrderFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }
    @Override
    public void doClick(View view) {
        this.fragment.toTop();
    }
}
