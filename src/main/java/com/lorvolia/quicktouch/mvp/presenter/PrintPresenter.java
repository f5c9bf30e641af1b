/*
 * Reads and updates a print server setting, lists print records and deletes them for a PrintView,
 * all through the inherited mModel. Success replies reach the view as raw strings, without
 * parsing. getList treats any error as the end of data, and delete posts a prebuilt JSON body
 * instead of a parameter map.
 */
package com.lorvolia.quicktouch.mvp.presenter;

import android.content.Context;

import com.lorvolia.quicktouch.listener.RequestCallback;
import com.lorvolia.quicktouch.mvp.view.PrintView;

import java.util.Map;

public class PrintPresenter extends BasePresenter<PrintView> {
    public void getPrintServer(Context context, String url, Map<String,String> map) {
        mModel.request(context, url, map, new RequestCallback() {
            @Override
            public void onSuccess(String json) {
                getView().getPrintServerSuccess(json);
            }

            @Override
            public void onError(String json) {
                getView().getPrintServerError(json);
            }
        });

    }

    public void updatePrintServer(Context context, String url, Map<String,String> map) {
        mModel.request(context, url, map, new RequestCallback() {
            @Override
            public void onSuccess(String json) {
                getView().updatePrintServerSuccess(json);
            }

            @Override
            public void onError(String json) {
                getView().updatePrintServerError(json);
            }
        });
    }

    public void getList(Context context, String url, Map<String,String> map) {
        mModel.requestGetNew(context, url, map, new RequestCallback() {
            @Override
            public void onSuccess(String json) {
                getView().getPrint(json);
            }

            @Override
            public void onError(String json) {
                // The error string is discarded, so every failure of getList, not just an empty
                // page, reaches the view as noMoreData.
                getView().noMoreData();
            }
        });
    }

    /**
     * Inside the callbacks, json is the reply, which shadows the request body of the same name.
     */
    public void delete(Context context, String url, String json) {
        mModel.requestPostJson(context, url, json, new RequestCallback() {
            @Override
            public void onSuccess(String json) {
                getView().deleteSuccess(json);
            }

            @Override
            public void onError(String json) {
                getView().deleteError(json);
            }
        });
    }
}
