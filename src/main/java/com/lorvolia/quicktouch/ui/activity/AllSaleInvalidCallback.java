/*
 * After the confirm dialog is accepted, closes it, builds the request parameters on
 * AllSaleActivity and calls the sale presenter's setInvalid with the cancel-all-discount URL.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.util.Log;

import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.constants.ApiUrls;
import com.lorvolia.quicktouch.listener.ConfirmDialogListener;
import com.lorvolia.quicktouch.mvp.presenter.SalePresenter;

class AllSaleInvalidCallback implements ConfirmDialogListener {
final AllSaleActivity activity;
final int position;

  AllSaleInvalidCallback(AllSaleActivity activity, int position) {
    this.activity = activity;
    this.position=position;
  }

  @Override
  public void onConfirm(String password, String key, boolean status) {
    activity.inputDialog.dismissDialog();
    // Cleared first so entries left on the shared params map by earlier requests are not sent with
    // this one.
    activity.params.clear();
    activity.params.put("key", MyApplication.key);
    // The int given to the constructor is sent as the Id value, converted to a string.
    activity.params.put("Id", position + "");
    Log.i("123", "全场失效参数--" + activity.params.toString());
    ((SalePresenter) activity.presenter).setInvalid(activity, ApiUrls.DiscountApi.cancelAllDiscountUrl, activity.params);
  }

  /**
   * Cancelling takes no action.
   */
  @Override
  public void cancel() {
    
  }
}
