/*
 * When the popup closes, resets the activity window to fully opaque.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.widget.PopupWindow;

class ProductListDismissListener implements PopupWindow.OnDismissListener {
    final ProductListActivity activity;

    ProductListDismissListener(ProductListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        //在dismiss中恢复透明度
        activity.windowParams.alpha = 1f;
        // Changing the alpha field has no visible effect until setAttributes pushes the params
        // back to the window.
        activity.getWindow().setAttributes(activity.windowParams);
    }
}
