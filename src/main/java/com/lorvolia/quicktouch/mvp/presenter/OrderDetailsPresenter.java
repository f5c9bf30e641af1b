/*
 * Fetches one order's details with requestGetNew on the inherited mModel and binds the reply
 * object to an Order with fastjson. It hands that Order to the OrderDetailsView, or passes the raw
 * error string to the view's error method.
 */
package com.lorvolia.quicktouch.mvp.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.lorvolia.quicktouch.bean.Order;
import com.lorvolia.quicktouch.listener.RequestCallback;
import com.lorvolia.quicktouch.mvp.view.OrderDetailsView;

import java.util.Map;

public class OrderDetailsPresenter extends BasePresenter<OrderDetailsView> {
    public void getDetails(Context context, String url, Map<String,String> map) {
        mModel.requestGetNew(context, url, map, new RequestCallback() {
            @Override
            public void onSuccess(String json) {
                Order order =JSON.parseObject(json, Order.class);
                getView().getDetailSuccess(order);
            }

            @Override
            public void onError(String json) {
                getView().getDetailsError(json);
            }
        });
    }
}
