/*
 * Confirm handler for the type reset screen's delete prompt. It closes the dialog, refills the
 * activity's shared params with the key and the id of the item at selectedPosition, and asks
 * TypeResetPresenter to call the food delete endpoint. Cancelling does nothing.
 */
package com.lorvolia.quicktouch.ui.activity;

import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.constants.ApiUrls;
import com.lorvolia.quicktouch.listener.ConfirmDialogListener;
import com.lorvolia.quicktouch.mvp.presenter.TypeResetPresenter;

import java.util.Map;

class TypeResetDeleteProductCallback implements ConfirmDialogListener {
    final TypeResetActivity activity;

    TypeResetDeleteProductCallback(TypeResetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(String str, String str2, boolean z) {
        this.activity.inputDialog.dismissDialog();
        this.activity.params.clear();
        this.activity.params.put("key", MyApplication.key);
        Map params = this.activity.params;
        TypeResetActivity typeResetActivity = this.activity;
        // selectedPosition is read at confirm time, so it must still point at the item the prompt
        // was opened for.
        params.put("Fid", "" + typeResetActivity.types.get(typeResetActivity.selectedPosition).getId());
        TypeResetActivity typeResetActivity2 = this.activity;
        ((TypeResetPresenter) typeResetActivity2.presenter).delete(typeResetActivity2, ApiUrls.FoodApi.delFoodUrl, typeResetActivity2.params);
    }

    @Override
    public void cancel() {
    }
}
