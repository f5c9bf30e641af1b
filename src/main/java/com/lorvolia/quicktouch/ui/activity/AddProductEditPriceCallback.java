/*
 * Handles the confirm and cancel buttons of AddProductActivity's price-editing dialog. On confirm
 * it writes the entered name, price and default flag into the activity's currentPrice, refreshes
 * the spec list, closes the dialog and hides the keyboard.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.text.TextUtils;

import com.lorvolia.quicktouch.MoneyFormatter;
import com.lorvolia.quicktouch.bean.UnitPrice;
import com.lorvolia.quicktouch.listener.ConfirmDialogListener;
import com.lorvolia.quicktouch.util.ToastUtils;

class AddProductEditPriceCallback implements ConfirmDialogListener {
    final AddProductActivity activity;

    AddProductEditPriceCallback(AddProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(String first, String second, boolean isChecked) {
        // An empty name shows a toast and returns at once, so the dialog stays open and nothing is
        // changed.
        if (TextUtils.isEmpty(first)) {
            ToastUtils.showToast(activity, "名称不能为空");
            return;
        }
        activity.currentPrice.setMarkName(first);
        // The second field is the price text, converted by MoneyFormatter.format.
        activity.currentPrice.setPrice(MoneyFormatter.format(second));
        // Every entry's flag is cleared before currentPrice is set to 1, which leaves currentPrice
        // as the only default. In the reverse order the loop would also reset currentPrice if it
        // is in unitPrices.
        if (isChecked) {
            for (UnitPrice price : activity.unitPrices) {
                price.setIsDefault(0);
            }
            activity.currentPrice.setIsDefault(1);
        } else {
            activity.currentPrice.setIsDefault(0);
        }

        activity.specAdapter.notifyDataSetChanged();

        activity.dialog.dismissDialog();
        activity.hideKeyboard(activity);
    }

    @Override
    public void cancel() {
        activity.hideKeyboard(activity);
    }
}
