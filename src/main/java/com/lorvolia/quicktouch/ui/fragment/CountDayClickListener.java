/*
 * Butter Knife click listener for a radio button. Clicks pass through DebouncingOnClickListener,
 * then doClick casts the clicked view to RadioButton with Utils.castParam, which throws on a type
 * mismatch, and hands it to the fragment's onViewCheckedChanged.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.view.View;
import android.widget.RadioButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

class CountDayClickListener extends DebouncingOnClickListener {
  final CountDayDataFragment_ViewBinding binding;
  final CountDayDataFragment fragment;

  CountDayClickListener(CountDayDataFragment_ViewBinding binding,
                        CountDayDataFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onViewCheckedChanged(Utils.<RadioButton>castParam(view, "doClick", 0, "onViewCheckedChanged", 0, RadioButton.class));
  }
}
