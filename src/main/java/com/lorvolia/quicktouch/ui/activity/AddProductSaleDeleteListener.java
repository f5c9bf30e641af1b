/*
 * When the chooser adapter reports a delete, removes that entry from the activity's selection and
 * redraws the list.
 */
package com.lorvolia.quicktouch.ui.activity;

import com.lorvolia.quicktouch.ui.adapter.ShowChooseAdapter;

class AddProductSaleDeleteListener implements ShowChooseAdapter.OnDeleteListener {
    final AddProductSaleActivity activity;

    AddProductSaleDeleteListener(AddProductSaleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDelete(int position) {
        // 删除某个item
        activity.selectedIds.remove(position);
        // This uses the same index as the id removal just above, so selectedIds and chooseBeans
        // must hold matching items at matching positions.
        activity.chooseBeans.remove(position);
        activity.adapter.notifyDataSetChanged();
    }
}
