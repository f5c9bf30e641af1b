/*
 * Reacts to a product type selection: unless the fragment is still on its first load, it takes the
 * trimmed search text and the id of the type at the selected position, then refreshes the list.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

class ProductItemSelectListener implements AdapterView.OnItemSelectedListener {
    final ProductManagerFragment fragment;

    ProductItemSelectListener(ProductManagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view,int position,long id) {
        if (!fragment.firstLoad) {
            fragment.keyword = fragment.foodname.getText().toString().trim();
            // position indexes productTypes directly, so the spinner items must be in the same
            // order as that list.
            fragment.typeId = fragment.productTypes.get(position).getId();
            fragment.refreshList();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
