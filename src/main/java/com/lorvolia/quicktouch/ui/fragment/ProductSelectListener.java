/*
 * Handles a status selection: if productTypes holds a single entry the types are loaded first, and
 * once the first load is over the list is filtered by the shifted position.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

class ProductSelectListener implements AdapterView.OnItemSelectedListener {
    final ProductManagerFragment fragment;

    ProductSelectListener(ProductManagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view,int position,long id) {
        if (fragment.productTypes.size() == 1) {
            fragment.loadTypes();
        }
        if (!fragment.firstLoad) {
            // The offset moves the first item to -1, so position 0 passes -1 and position 2 passes
            // 1.
            fragment.filterByStatus(position - 1);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
