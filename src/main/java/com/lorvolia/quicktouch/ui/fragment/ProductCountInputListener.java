/*
 * Handles the count dialog for one product row of ProductManagerFragment. On confirm it checks the
 * typed count, then stores state 3 and that count on the fragment and sends a food-state update
 * through its FoodManagerPresenter.
 */
package com.lorvolia.quicktouch.ui.fragment;

import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.constants.ApiUrls;
import com.lorvolia.quicktouch.listener.ConfirmDialogListener;
import com.lorvolia.quicktouch.mvp.presenter.FoodManagerPresenter;
import com.lorvolia.quicktouch.util.ToastUtils;

class ProductCountInputListener implements ConfirmDialogListener {
    final ProductManagerFragment fragment;
    final int position;

    ProductCountInputListener(ProductManagerFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void cancel() {

    }

    @Override
    public void onConfirm(String val, String additional, boolean primary) {
        // Empty input and zero are rejected with a toast, and the dialog stays open; "5" sets
        // soldOutCount to 5 and sends count=5 with State=3.
        if (val.equals("")) {
            ToastUtils.showToast(fragment.getContext(), "请输入份数");
        } else if (Integer.parseInt(val) == 0) {
            ToastUtils.showToast(fragment.getContext(), "份数必须大于0");
        } else {
            fragment.targetStatus = 3;
            fragment.soldOutCount = Integer.parseInt(val);
            fragment.dialog.dismissDialog();
            // Stores the row index on the fragment, then refills its shared params map, clearing
            // it first so keys from earlier requests are not sent.
            fragment.position = position;
            fragment.params.clear();
            fragment.params.put("key", MyApplication.key);
            fragment.params.put("Fid", fragment.products.get(position).getId() + "");
            fragment.params.put("State", fragment.targetStatus + "");
            fragment.params.put("count", fragment.soldOutCount + "");
            ((FoodManagerPresenter) fragment.presenter).updateStatus(fragment.getContext(), ApiUrls.FoodApi.updateFoodStateUrl, fragment.params);
        }

    }
}
