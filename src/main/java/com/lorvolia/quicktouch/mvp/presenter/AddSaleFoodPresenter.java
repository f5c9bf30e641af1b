/*
 * Sends two form posts through the shared model's "Code"-envelope request and maps each outcome
 * onto its own pair of view callbacks. Server data on success is dropped and a fixed message is
 * shown instead, while errors pass the server or transport text through unchanged.
 */
package com.lorvolia.quicktouch.mvp.presenter;

import android.content.Context;

import com.lorvolia.quicktouch.listener.RequestCallback;
import com.lorvolia.quicktouch.mvp.view.AddSaleFoodView;

import java.util.Map;

public class AddSaleFoodPresenter extends BasePresenter<AddSaleFoodView>{
    public void updateSaleFood(Context context, String url, Map<String, String> map) {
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
}
