/*
 * On a spinner selection, captures the trimmed search text and the chosen category's id on the
 * activity, then asks it to refresh the page. Clearing the selection does nothing.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;
import android.widget.AdapterView;

class FoodSpinnerSelectListener implements AdapterView.OnItemSelectedListener {
    final ProductListActivity activity;

    FoodSpinnerSelectListener(ProductListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Selections that arrive while isLoading is set are ignored, so a load already running is
        // not restarted.
        if (!activity.isLoading) {
            activity.keyword = activity.foodname.getText().toString().trim();
            // The spinner position indexes productTypes directly, so the spinner's entries must
            // line up one for one with that list.
            activity.typeId = activity.productTypes.get(position).getId();
            activity.refreshPage();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
