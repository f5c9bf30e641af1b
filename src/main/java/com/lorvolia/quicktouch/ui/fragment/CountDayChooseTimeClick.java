/*
 * Debounced Butter Knife click listener that forwards each accepted tap to
 * CountDayDataFragment.setChooseTime. It stores the view binding it was built with.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CountDayChooseTimeClick extends DebouncingOnClickListener {
    CountDayChooseTimeClick(CountDayDataFragment_ViewBinding v, CountDayDataFragment f) {
        binding = v;
        fragment = f;
    }
    @Override
    public void doClick(View view) {
        fragment.setChooseTime();
    }
    final CountDayDataFragment_ViewBinding binding;
    final CountDayDataFragment fragment;
}
