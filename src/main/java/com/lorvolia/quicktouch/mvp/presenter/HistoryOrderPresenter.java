/*
 * Fetches orders with the given URL and parameters through the inherited mModel and passes the raw
 * reply string, or the error string, unchanged to the HistoryOrderView; no parsing happens here.
 */
package com.lorvolia.quicktouch.mvp.presenter;

import android.content.Context;

import com.lorvolia.quicktouch.listener.RequestCallback;
import com.lorvolia.quicktouch.mvp.view.HistoryOrderView;

import java.util.Map;

public class HistoryOrderPresenter extends BasePresenter<HistoryOrderView>{

    public void getOrders(Context context, String url, Map<String, String> params) {
        mModel.request(context, url, params, new RequestCallback() {
            @Override
            public void onSuccess(String json) {
                getView().getSuccess(json);
            }

            @Override
            public void onError(String json) {
                getView().getError(json);
            }
        });
    }
}
