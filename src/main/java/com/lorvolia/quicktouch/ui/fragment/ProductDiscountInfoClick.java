/*
 * Debounced Butter Knife click listener that forwards each accepted tap to
 * ProductManagerFragment.showDiscountInfo; the stored view binding is not read in doClick.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProductDiscountInfoClick extends DebouncingOnClickListener {
    ProductDiscountInfoClick(ProductManagerFragment_ViewBinding v, ProductManagerFragment f) {
        binding = v;
        fragment = f;
    }
    @Override
    public void doClick(View view) {
        fragment.showDiscountInfo();
    }
    final ProductManagerFragment_ViewBinding binding;
    final ProductManagerFragment fragment;
}
