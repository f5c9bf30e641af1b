/*
 * Submits voucher changes and marks a voucher invalid, each as one request through the shared
 * model that reports to VoucherDetailsView. Neither method reads the reply body: success shows a
 * fixed message, and failure passes the error text on.
 */
package com.lorvolia.quicktouch.mvp.presenter;

import android.content.Context;

import com.lorvolia.quicktouch.listener.RequestCallback;
import com.lorvolia.quicktouch.mvp.view.VoucherDetailsView;

import java.util.Map;

public class VoucherDetailsPresenter extends BasePresenter<VoucherDetailsView> {
    public void update(Context context, String url, Map<String, String> params) {
        mModel.request(context, url, params, new RequestCallback() {
            @Override
            public void onError(String error) {
                getView().updateError(error);
            }

            @Override
            public void onSuccess(String success) {
                getView().updateSuccess("提交成功");
            }
        });
    }
    /**
     * Uses the same request path as update; only the view callbacks and the fixed success text
     * differ.
     */
    public void invalidVoucher(Context context, String url, Map<String, String> params){
        mModel.request(context, url, params, new RequestCallback() {
            @Override
            public void onError(String error) {
                getView().invalidError(error);
            }

            @Override
            public void onSuccess(String success) {
                getView().invalidSuccess("设置失效成功");
            }
        });
    }
}
