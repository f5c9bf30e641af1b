/*
 * Forwards two requests for a TakeOutFoodView without parsing: getDetails fetches details and
 * setWmConfig sends a configuration, and each passes the raw response or error text straight to
 * its own view callback.
 */
package com.lorvolia.quicktouch.mvp.presenter;

import android.content.Context;

import com.lorvolia.quicktouch.listener.RequestCallback;
import com.lorvolia.quicktouch.mvp.view.TakeOutFoodView;

import java.util.Map;

public class TakeOutFoodPresenter extends BasePresenter<TakeOutFoodView> {

    public void getDetails(Context context, String reqUrl, Map<String, String> params) {
        mModel.request(context, reqUrl, params, new RequestCallback() {
            @Override
            public void onSuccess(String response) {
                // The body is handed over as a string, so all parsing of the details happens in
                // the view.
                getView().getSuccess(response);
            }

            @Override
            public void onError(String reson) {
                getView().getError(reson);
            }
        });
    }


    public void setWmConfig(Context context, String reqUrl, Map<String, String> params) {
        mModel.request(context, reqUrl, params, new RequestCallback() {
            @Override
            public void onSuccess(String response) {
                getView().setSuccess(response);
            }

            @Override
            public void onError(String reson) {
                getView().setError(reson);
            }
        });
    }

}
