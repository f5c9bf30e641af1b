/*
 * Butter Knife debounces repeated clicks, then doClick calls HistoryOrderFragment.top. It differs
 * from HistoryOrderToTopClickListener, which calls toTop. The binding is not used.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HistoryOrderTopClickListener extends DebouncingOnClickListener {
    private final HistoryOrderFragment_ViewBinding binding;
    private final HistoryOrderFragment fragment;

    HistoryOrderTopClickListener(HistoryOrderFragment_ViewBinding binding, HistoryOrderFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }
    @Override
    public void doClick(View view) {
        this.fragment.top();
    }
}
