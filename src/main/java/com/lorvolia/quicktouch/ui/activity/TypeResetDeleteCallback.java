/*
 * Confirm-dialog handler for deleting a type row. It records the row position on the activity and
 * closes the input dialog. When action is product it hands off to confirmDeleteProduct; otherwise
 * it sends a delete request for that dish type through the activity's presenter.
 */
package com.lorvolia.quicktouch.ui.activity;

import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.constants.ApiUrls;
import com.lorvolia.quicktouch.listener.ConfirmDialogListener;
import com.lorvolia.quicktouch.mvp.presenter.TypeResetPresenter;

class TypeResetDeleteCallback implements ConfirmDialogListener {
    final TypeResetActivity activity;
    final int position;

    TypeResetDeleteCallback(TypeResetActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void cancel() {

    }

    @Override
    public void onConfirm(String value, String edit, boolean close) {
        // Set first because the request below reads the row through activity.selectedPosition.
        activity.selectedPosition = position;
        activity.inputDialog.dismissDialog();
        if (activity.action.equals("product")){
            activity.confirmDeleteProduct();
        }else {
            activity.inputDialog.dismissDialog();
            // Params is cleared so that only key and the type's id reach delDishTypeUrl.
            activity.params.clear();
            activity.params.put("key", MyApplication.key);
            activity.params.put("Dtid", activity.types.get(activity.selectedPosition).getId() + "");
            ((TypeResetPresenter) activity.presenter).delete(activity, ApiUrls.FoodApi.delDishTypeUrl, activity.params);
        }
    }
}
