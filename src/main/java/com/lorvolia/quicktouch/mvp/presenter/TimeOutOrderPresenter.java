/*
 * Asks the server whether one order has been paid, and loads pages of unpaid orders, reporting
 * each outcome to the attached TimeOutOrderView. The payment check goes straight through Http.post
 * and parses the reply here. The order lists go through the shared model's requestGetNew and are
 * parsed into Order beans. First loads and further pages report to separate view callbacks.
 */
package com.lorvolia.quicktouch.mvp.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lorvolia.quicktouch.bean.Order;
import com.lorvolia.quicktouch.http.HttpCallback;
import com.lorvolia.quicktouch.http.Http;
import com.lorvolia.quicktouch.listener.RequestCallback;
import com.lorvolia.quicktouch.util.DateUtils;
import com.lorvolia.quicktouch.mvp.view.TimeOutOrderView;

import java.util.List;
import java.util.Map;

public class TimeOutOrderPresenter extends BasePresenter<TimeOutOrderView> {
    public void getPayResult(Context context, String url, Map<String,String> params){
        Http.post(context, url, params, new HttpCallback.StringCallback() {
            @Override
            public void onFailure(String error) {
                getView().getPayResultError(error);
            }

            @Override
            public void onResponse(String response) {
                JSONObject object= JSON.parseObject(response);
                // Only a result of 1 counts as paid. Any other value sends a fixed not-paid
                // message to the error callback, just as a transport failure does.
                if(object.getInteger("result")==1)
                {
                    // PayTime arrives wrapped as /Date(n)/, and stripping both ends leaves the
                    // bare number, so /Date(1000)/ becomes 1000. That number is then formatted as
                    // HH:mm:ss for the view.
                    long time=Long.parseLong(object.getJSONObject("orderjson").getString("PayTime").replace("/Date(","").replace(")/",""));
                    String payTime= DateUtils.formatTimestamp(time,"HH:mm:ss");
                    getView().getPayResultSuccess(payTime);
                }else{
                    getView().getPayResultError("暂未支付");
                }
            }
        });
    }
    /**
     * Fetches the first page of unpaid orders. The reply body must be a JSON array of Order
     * objects.
     */
    public void getNoPayOrders(Context context, String url, Map<String , String> params){
        mModel.requestGetNew(context, url, params, new RequestCallback() {
            @Override
            public void onError(String error) {
                getView().getError(error);
            }

            @Override
            public void onSuccess(String success) {
                List<Order> list= JSON.parseArray(success,Order.class);
                getView().getOrderSuccess(list);
            }
        });
    }
    /**
     * Sends the same request as getNoPayOrders, but reports to loadMoreSuccess and loadMoreError,
     * so paging results stay apart from the first load.
     */
    public void loadMoreNoPayOrders(Context context, String url, Map<String , String> params){
        mModel.requestGetNew(context, url, params, new RequestCallback() {
            @Override
            public void onError(String error) {
                getView().loadMoreError(error);
            }

            @Override
            public void onSuccess(String success) {
                List<Order> list= JSON.parseArray(success,Order.class);
                getView().loadMoreSuccess(list);
            }
        });
    }
}
