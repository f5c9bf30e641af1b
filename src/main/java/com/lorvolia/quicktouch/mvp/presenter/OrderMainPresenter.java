/*
 * Loads the data for an OrderMainView: print and cloud-print settings, a notice, banner items and
 * a print list. Each method sends its URL and parameter map through the inherited mModel and
 * routes the reply to a matching pair of view methods. Only the banner reply is parsed here, into
 * a list of HotPush; every other success passes the raw string through.
 */
package com.lorvolia.quicktouch.mvp.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.lorvolia.quicktouch.bean.HotPush;
import com.lorvolia.quicktouch.listener.RequestCallback;
import com.lorvolia.quicktouch.mvp.view.OrderMainView;

import java.util.List;
import java.util.Map;

public class OrderMainPresenter extends BasePresenter<OrderMainView> {
    /**
     * getPrintOpen uses requestNoLoadView and drops its error when getView() returns null. The
     * other methods here use requestGetNew and call the view directly.
     */
    public void getPrintOpen(Context context, String url, Map<String,String> map) {
        mModel.requestNoLoadView(context, url, map, new RequestCallback() {
            @Override
            public void onSuccess(String result) {
                getView().getPrintServerSuccess(result);
            }

            @Override
            public void onError(String result) {
                if (getView() != null)
                    getView().getPrintServerError(result);
            }
        });
    }

    /**
     * Calls the same view methods as the LtTodayOrderPresenter method of this name, but sends with
     * requestGetNew and has no null check on the view.
     */
    public void getCloudPrintOpen(Context context, String url, Map<String,String> map) {
        mModel.requestGetNew(context, url, map, new RequestCallback() {
            @Override
            public void onSuccess(String result) {
                getView().getCloudPrintServerSuccess(result);
            }

            @Override
            public void onError(String result) {
                getView().getCloudPrintServerError(result);
            }
        });
    }

    public void getNotice(Context context, String url, Map<String,String> map) {
        mModel.requestGetNew(context, url, map, new RequestCallback() {
            @Override
            public void onSuccess(String json) {

                getView().getNoticeData(json);
            }

            @Override
            public void onError(String json) {
                getView().getNoticeDataError(json);
            }
        });
    }

    public void getBanner(Context context, String url, Map<String,String> map) {
        mModel.requestGetNew(context, url, map, new RequestCallback() {
            @Override
            public void onSuccess(String json) {
                // The reply must be a JSON array; each element binds to one HotPush, and an empty
                // array gives an empty list.
                List<HotPush> hotPush =JSON.parseArray(json,HotPush.class);
                getView().getBannerData(hotPush);
            }

            @Override
            public void onError(String json) {
                getView().getBannerDataError(json);
            }
        });

    }

    public void getPrintList(Context context, String url, Map<String, String> map) {
        mModel.requestGetNew(context, url, map, new RequestCallback() {
            @Override
            public void onSuccess(String json) {
                getView().getPrintListSuccess(json);
            }

            @Override
            public void onError(String json) {
                getView().getPrintListError(json);
            }
        });
    }
}
