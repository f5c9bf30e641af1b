/*
 * Click handler for the rank export button that calls exportRank on the fragment; as a
 * DebouncingOnClickListener, it ignores rapid repeat clicks until the debounce resets.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExportRankClickListener extends DebouncingOnClickListener {
    final BaseRankFragment_ViewBinding binding;
    private final BaseRankFragment target;

    @Override
    public void doClick(View view) {
        target.exportRank();
    }

    ExportRankClickListener(final BaseRankFragment_ViewBinding binding, final BaseRankFragment target) {
        this.binding = binding;
        this.target = target;
    }
}
