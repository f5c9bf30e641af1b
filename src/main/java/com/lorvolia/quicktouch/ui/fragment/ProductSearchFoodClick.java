/*
 * Debounced Butter Knife click listener that forwards each accepted tap to
 * ProductManagerFragment.searchFood; the stored view binding is not read in doClick.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProductSearchFoodClick extends DebouncingOnClickListener {
    ProductSearchFoodClick(ProductManagerFragment_ViewBinding v, ProductManagerFragment f) {
        binding = v;
        fragment = f;
    }
    @Override
    public void doClick(View view) {
        fragment.searchFood();
    }
    final ProductManagerFragment_ViewBinding binding;
    final ProductManagerFragment fragment;
}
