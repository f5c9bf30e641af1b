/*
 * Click listener that calls TypeChooseActivity's soldOut method. DebouncingOnClickListener drops
 * further taps until the main thread re-enables clicks, so a rapid double tap triggers it once.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TypeChooseSoldOutClick extends DebouncingOnClickListener {
    final TypeChooseActivity_ViewBinding binding;

    final TypeChooseActivity activity;

    TypeChooseSoldOutClick(final TypeChooseActivity_ViewBinding binding, final TypeChooseActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.soldOut();
    }
}
