/*
 * Sends one update request through the shared model and relays the outcome to UpdatePrintView: on
 * success the server's reply text goes through unchanged, and on failure the error text does.
 */
package com.lorvolia.quicktouch.mvp.presenter;

import android.content.Context;

import com.lorvolia.quicktouch.listener.RequestCallback;
import com.lorvolia.quicktouch.mvp.view.UpdatePrintView;

import java.util.Map;

public class UpdatePrintPresenter extends BasePresenter<UpdatePrintView> {
    public void update(Context context, String url, Map<String, String> params) {
        mModel.request(context, url, params, new RequestCallback() {
            @Override
            public void onError(String error) {
                getView().updateError(error);
            }

            @Override
            public void onSuccess(String success) {
                getView().updateSuccess(success);
            }
        });
    }
}
