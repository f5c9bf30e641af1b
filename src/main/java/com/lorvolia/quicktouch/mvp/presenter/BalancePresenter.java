/*
 * submitCz posts through the loading-aware request and forwards the unwrapped reply, while
 * getBalance uses requestNoLoadView. getBalance checks getView() for null before each call, so a
 * reply arriving after detachView or after the soft reference is collected is dropped.
 */
package com.lorvolia.quicktouch.mvp.presenter;

import android.content.Context;

import com.lorvolia.quicktouch.listener.RequestCallback;
import com.lorvolia.quicktouch.mvp.view.BalanceView;

import java.util.Map;

public class BalancePresenter extends BasePresenter<BalanceView> {

    public void submitCz(Context context, String url, Map<String, String> params) {
        mModel.request(context, url, params, new RequestCallback() {
            @Override
            public void onSuccess(String data) {
                getView().submitSuccess(data);
            }

            @Override
            public void onError(String info) {
                getView().submitError(info);
            }
        });
    }
    public void getBalance(Context context, String url, Map<String, String> params) {
        mModel.requestNoLoadView(context, url, params, new RequestCallback() {
            @Override
            public void onSuccess(String data) {
                BalanceView view = getView();
                if (view != null) {
                    view.getBalanceSuccess(data);
                }
            }

            @Override
            public void onError(String info) {
                BalanceView view = getView();
                if (view != null) {
                    view.getBalanceError(info);
                }
            }
        });
    }

}
