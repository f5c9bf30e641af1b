/*
 * Removes one chosen product from the popup, refreshes both adapters and the count labels, and
 * closes the popup once nothing is left.
 */
package com.lorvolia.quicktouch.ui.activity;

import com.lorvolia.quicktouch.ui.adapter.ShowChooseAdapter;

class ProductListRemoveCallback implements ShowChooseAdapter.OnDeleteListener {
    final ProductListActivity activity;

    ProductListRemoveCallback(ProductListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDelete(int position) {
        // 删除某个item
        activity.selectedIds.remove(position);
        // This uses the same index as the id removal just before, so the two lists must stay
        // position-parallel.
        activity.chosenItems.remove(position);
        activity.showAdapter.notifyDataSetChanged();
        activity.productAdapter.notifyDataSetChanged();
        // Both labels show the new count. For example, removing one of three selections gives
        // "(2)".
        activity.submitTv.setText("提交选择(" + activity.selectedIds.size() + ")");
        activity.chakan.setText("查看(" + activity.selectedIds.size() + ")");
        // Once the last selection is gone, the popup is dismissed, which also fires its dismiss
        // listener.
        if (activity.selectedIds.size() == 0) {
            // 关闭popup
            activity.popupWindow.dismiss();
        }
    }
}
