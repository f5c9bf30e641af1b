/*
 * Fetches a YearCount with one requestGetNew call and hands it to YearView. fastjson maps the
 * whole reply body onto YearCount, and errors pass their text through.
 */
package com.lorvolia.quicktouch.mvp.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.lorvolia.quicktouch.bean.YearCount;
import com.lorvolia.quicktouch.listener.RequestCallback;
import com.lorvolia.quicktouch.mvp.view.YearView;

import java.util.Map;

public class YearPresenter extends BasePresenter<YearView> {
    public void getData(Context context, String url, Map<String, String> params) {
        mModel.requestGetNew(context, url, params, new RequestCallback() {
            @Override
            public void onError(String error) {
                getView().getError(error);
            }

            @Override
            public void onSuccess(String success) {
                YearCount count = JSON.parseObject(success, YearCount.class);
                getView().getSuccess(count);
            }
        });
    }
}
