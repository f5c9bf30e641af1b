/*
 * Item-click listener for ProductActivity's type list that passes only the tapped row's position
 * to typeSelected.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;
import android.widget.AdapterView;

class ProductTypeItemClickListener implements AdapterView.OnItemClickListener {
    final ProductActivity_ViewBinding binding;
    final ProductActivity activity;

    ProductTypeItemClickListener(ProductActivity_ViewBinding binding, ProductActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        this.activity.typeSelected(position);
    }
}
