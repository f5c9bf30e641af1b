/*
 * Manages cloud printers by mixing both model envelopes. The list and status reads use
 * requestGetNew, so data is the "response" field. Status updates and unbinding use the
 * "Code"-based request, which passes Data when it is an object and the whole reply otherwise. Each
 * result goes to one success or error method on CloudPrinterView.
 */
package com.lorvolia.quicktouch.mvp.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.lorvolia.quicktouch.bean.Printer;
import com.lorvolia.quicktouch.listener.RequestCallback;
import com.lorvolia.quicktouch.mvp.view.CloudPrinterView;

import java.util.List;
import java.util.Map;

public class CloudPrinterPresenter extends BasePresenter<CloudPrinterView> {

    public void getPrinters(Context context, String url, Map<String, String> params) {
        mModel.requestGetNew(context, url, params, new RequestCallback() {
            @Override
            public void onSuccess(String data) {
                // The "response" value must be a JSON array of printer objects; fastjson maps
                // fields onto Printer by name.
                List<Printer> printerList = JSON.parseArray(data, Printer.class);

                getView().getListSuccess(printerList);
            }

            @Override
            public void onError(String info) {
                getView().getListError(info);
            }
        });
    }

    /**
     * Form POST read with the "Code" envelope; the string given to the view is either the Data
     * object or the whole reply.
     */
    public void updateStatus(Context context, String url, Map<String, String> params) {
        mModel.request(context, url, params, new RequestCallback() {
            @Override
            public void onSuccess(String data) {
                getView().updateStatusSuccess(data);
            }

            @Override
            public void onError(String info) {
                getView().updateStatusError(info);
            }
        });
    }

    /**
     * Reads with the "success" envelope, so the view receives the raw "response" text without
     * further parsing.
     */
    public void getStatus(Context context, String url, Map<String, String> params) {
        mModel.requestGetNew(context, url, params, new RequestCallback() {
            @Override
            public void onSuccess(String data) {
                getView().getStatusSuccess(data);
            }

            @Override
            public void onError(String info) {
                getView().getStatusError(info);
            }
        });
    }

    public void unBind(Context context, String url, Map<String, String> params) {
        mModel.request(context, url, params, new RequestCallback() {
            @Override
            public void onSuccess(String data) {
                getView().unBindSuccess(data);
            }

            @Override
            public void onError(String info) {
                getView().unBindError(info);
            }
        });
    }
}
