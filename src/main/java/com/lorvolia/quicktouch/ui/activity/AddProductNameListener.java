/*
 * Handles the confirm and cancel buttons of the name-and-price dialog on the add-product screen,
 * writing accepted values into the activity's current price entry.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.text.TextUtils;

import com.lorvolia.quicktouch.MoneyFormatter;
import com.lorvolia.quicktouch.listener.ConfirmDialogListener;
import com.lorvolia.quicktouch.util.ToastUtils;

class AddProductNameListener implements ConfirmDialogListener {
  final AddProductActivity activity;

  AddProductNameListener(AddProductActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onConfirm(String name, String price, boolean check) {
    // TextUtils.isEmpty is true for null or "", and returning here leaves the dialog open so the
    // user can retype.
    if (TextUtils.isEmpty(name)) {
      ToastUtils.showToast(activity, "名称不能为空");
      return;
    }
    activity.dialog.dismissDialog();
    activity.currentPrice.setMarkName(name);
    activity.currentPrice.setPrice(MoneyFormatter.format(price));
    // Redraws the option list so the edited entry shows its new name and price.
    activity.optionAdapter.notifyDataSetChanged();
    activity.hideKeyboard(activity);
  }

  @Override
  public void cancel() {
    // Cancel only hides the keyboard.
    activity.hideKeyboard(activity);
  }
}
