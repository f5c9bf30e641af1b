/*
 * Debounced click listener that hands the clicked view, cast to RadioButton, to
 * CountDayDataFragment.onViewCheckedChanged.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.view.View;
import android.widget.RadioButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

class CountDayRadioCheckedClick extends DebouncingOnClickListener {
    CountDayRadioCheckedClick(CountDayDataFragment_ViewBinding v, CountDayDataFragment f) {
        binding = v;
        fragment = f;
    }
    @Override
    public void doClick(View view) {
        // Utils.castParam throws IllegalStateException naming doClick and onViewCheckedChanged
        // when the view is not a RadioButton.
        fragment.onViewCheckedChanged(Utils.castParam(view, "doClick", 0, "onViewCheckedChanged", 0, RadioButton.class));
    }
    final CountDayDataFragment_ViewBinding binding;
    final CountDayDataFragment fragment;
}
