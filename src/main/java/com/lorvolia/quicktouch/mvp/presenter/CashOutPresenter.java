/*
 * Posts one form request through the "Code"-envelope model and passes the unwrapped data or the
 * error text to the matching CashOutView method.
 */
package com.lorvolia.quicktouch.mvp.presenter;

import android.content.Context;

import com.lorvolia.quicktouch.listener.RequestCallback;
import com.lorvolia.quicktouch.mvp.view.CashOutView;

import java.util.Map;

public class CashOutPresenter extends BasePresenter<CashOutView> {

    public void getCashOutList(Context context, String url, Map<String, String> params) {
        mModel.request(context, url, params, new RequestCallback() {
            @Override
            public void onSuccess(String data) {
                getView().outSuccess(data);
            }

            @Override
            public void onError(String info) {
                getView().outError(info);
            }
        });
    }
}
