/*
 * Reloads the AddPushFoodActivity product list from its first page when a category is picked. The
 * reload uses the trimmed search text and the picked type's id.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * AddPushFoodActivity 商品分类选择监听器
 */
class AddPushFoodItemSelectedListener implements AdapterView.OnItemSelectedListener {
    private final AddPushFoodActivity activity;

    AddPushFoodItemSelectedListener(AddPushFoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Selections made while hasMore is true are ignored entirely, and keyword and
        // selectedTypeId keep their old values.
        if (!activity.hasMore) {
            activity.keyword = activity.foodname.getText().toString().trim();
            activity.selectedTypeId = activity.productTypes.get(position).getId();
            activity.reloadFirstPage();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
