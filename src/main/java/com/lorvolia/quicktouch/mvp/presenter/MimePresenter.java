/*
 * Fetches three pieces of data for a MimeView through the inherited mModel: Lt apply info, a count
 * and a pay way. The first two hand the raw reply string to the view. getPayWay parses the reply
 * and passes on only the integer under its Data key. Only getCount's error path checks whether
 * getView() returns null.
 */
package com.lorvolia.quicktouch.mvp.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lorvolia.quicktouch.listener.RequestCallback;
import com.lorvolia.quicktouch.mvp.view.MimeView;

import java.util.Map;

public class MimePresenter extends BasePresenter<MimeView> {
    public void getLtApplyInfo(Context context, String url, Map<String, String> map) {
        mModel.requestGetNew(context, url, map, new RequestCallback() {
            @Override
            public void onSuccess(String json) {
                getView().getLtInfoSuccess(json);
            }

            @Override
            public void onError(String json) {
                getView().getLtInfoError(json);
            }
        });
    }

    public void getCount(Context context, String url, Map<String, String> map) {
        mModel.requestNoLoadView(context, url, map, new RequestCallback() {
            @Override
            public void onSuccess(String json) {
                getView().getCountSuccess(json);
            }

            @Override
            public void onError(String json) {
                if (getView() != null)
                    getView().getCountError(json);
            }
        });
    }

    public void getPayWay(Context context, String url, Map<String, String> map) {
        mModel.request(context, url, map, new RequestCallback() {
            @Override
            public void onSuccess(String json) {
                JSONObject jsonObject = JSON.parseObject(json);
                // getInteger returns a boxed Integer, so a reply without Data unboxes null into
                // int and throws NullPointerException; {"Data":2} gives 2.
                int payway = jsonObject.getInteger("Data");
                getView().getPayWaySuccess(payway);
            }

            @Override
            public void onError(String json) {
                getView().getPayWayError(json);
            }
        });
    }
}
