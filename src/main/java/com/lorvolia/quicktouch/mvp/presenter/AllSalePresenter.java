/*
 * Runs the same two form posts as AddSaleFoodPresenter against an AddAllSaleView. Success reports
 * a fixed message, discarding the reply, and failure forwards the error text to the matching view
 * method.
 */
package com.lorvolia.quicktouch.mvp.presenter;

import android.content.Context;

import com.lorvolia.quicktouch.listener.RequestCallback;
import com.lorvolia.quicktouch.mvp.view.AddAllSaleView;

import java.util.Map;

public class AllSalePresenter extends BasePresenter<AddAllSaleView> {
    public void invalidSale(Context context, String url, Map<String, String> map) {
        mModel.request(context, url, map, new RequestCallback() {
            @Override
            public void onError(String info) {
                getView().invalidError(info);
            }

            @Override
            public void onSuccess(String data) {
                getView().invalidSuccess("设置成功");
            }
        });
    }
    public void update(Context context, String url, Map<String, String> map) {
        mModel.request(context, url, map, new RequestCallback() {
            @Override
            public void onError(String info) {
                getView().updateError(info);
            }

            @Override
            public void onSuccess(String data) {
                getView().updateSuccess("提交成功");
            }
        });
    }
}
