/*
 * Confirms that a food item should be deleted from ProductActivity. onConfirm builds the request
 * parameters in the activity's shared params map, sends them through its presenter cast to
 * FoodPresenter, then closes the input dialog. cancel does nothing.
 */
package com.lorvolia.quicktouch.ui.activity;

import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.constants.ApiUrls;
import com.lorvolia.quicktouch.listener.ConfirmDialogListener;
import com.lorvolia.quicktouch.mvp.presenter.FoodPresenter;

class ProductDeleteListener implements ConfirmDialogListener {
    final ProductActivity activity;

    ProductDeleteListener(ProductActivity productActivity) {
        activity = productActivity;
    }

    @Override
    public void onConfirm(String leftText, String rightText, boolean isNet) {
        activity.params.clear();
        activity.params.put("key", MyApplication.key);
        // Fid is the id of the food at currentTypeIndex in foodList, so that index must be within
        // the list or get throws.
        activity.params.put("Fid", "" + activity.foodList.get(activity.currentTypeIndex).getId());
        ((FoodPresenter) activity.presenter).delFood(activity, ApiUrls.FoodApi.delFoodUrl, activity.params);
        // The dialog closes right after the request is sent, before any reply arrives.
        activity.inputDialog.dismissDialog();
    }

    @Override
    public void cancel() {

    }
}
