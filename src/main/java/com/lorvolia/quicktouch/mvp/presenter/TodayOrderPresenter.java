/*
 * Serves an order list screen: it polls print state, refreshes and pages the orders, changes an
 * order's status and marks an order as not printed. Each action is one call through the shared
 * model and ends in a matching TodayOrderView callback. Order lists are parsed straight into Order
 * beans, while print state is read field by field into PrintState objects. Only the print-state
 * error path and the refresh error path check that a view is still attached before calling it.
 */
package com.lorvolia.quicktouch.mvp.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lorvolia.quicktouch.bean.Order;
import com.lorvolia.quicktouch.bean.PrintState;
import com.lorvolia.quicktouch.listener.RequestCallback;
import com.lorvolia.quicktouch.mvp.view.TodayOrderView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TodayOrderPresenter extends BasePresenter<TodayOrderView> {
    /**
     * Uses requestNoLoadView rather than request. The success path needs a State array in the
     * reply and builds one PrintState per element, in reply order.
     */
    public void getPrintState(Context context, String url, Map<String,String> params){
        mModel.requestNoLoadView(context, url, params, new RequestCallback() {
            @Override
            public void onError(String error) {
                if (getView() != null)
                    getView().getPrintStateError();
            }

            @Override
            public void onSuccess(String success) {
                JSONObject object= JSON.parseObject(success);
                JSONArray array=object.getJSONArray("State");
                List<PrintState> list=new ArrayList<>();
                // An empty State array skips the loop, and the view still receives an empty list.
                if(array.size()>0)
                {
                    for(int i=0;i<array.size();i++)
                    {
                        // Keys are case-sensitive: orderid is lower case, while IsPrinted and
                        // Status are capitalised.
                        JSONObject object1=array.getJSONObject(i);
                        PrintState state=new PrintState();
                        state.setOrderId(object1.getInteger("orderid"));
                        state.setIsPrinted(object1.getInteger("IsPrinted"));
                        state.setStatus(object1.getInteger("Status"));
                        list.add(state);
                    }
                }
                getView().getPrintStateSuccess(list);
            }
        });
    }
    /**
     * The reply must be a JSON array of Order objects, and results go to the load-more callbacks
     * rather than the refresh ones.
     */
    public void loadMoreOrders(Context context, String url, Map<String , String> params){
        mModel.requestGetNew(context, url, params, new RequestCallback() {
            @Override
            public void onError(String error) {
                getView().loadMoreError(error);
            }

            @Override
            public void onSuccess(String success) {
                List<Order> list= JSONArray.parseArray(success,Order.class);
                getView().loadMoreSuccess(list);
            }
        });
    }
    public void updateOrderStatus(Context context, String url, Map<String,String> params){
        mModel.request(context, url, params, new RequestCallback() {
            @Override
            public void onError(String error) {
                getView().updateStatusError(error);
            }

            @Override
            public void onSuccess(String success) {
                // The view is told the oid and status that were sent, not values read from the
                // reply. Both params must therefore hold integer strings, or parseInt throws
                // NumberFormatException inside this callback.
                int oid=Integer.parseInt(params.get("oid"));
                int status=Integer.parseInt(params.get("status"));
                getView().updateStatusSuccess(oid,status);
            }
        });
}
    /**
     * On success the server's reply text is passed to the view unchanged.
     */
    public void setNotPrint(Context context, String url, Map<String,String> params){
        mModel.request(context, url, params, new RequestCallback() {
            @Override
            public void onError(String error) {
                getView().updatePrintError(error);
            }

            @Override
            public void onSuccess(String success) {
                getView().updatePrintSuccess(success);
            }
        });
    }
    /**
     * Sends the same request as loadMoreOrders, routed to the refresh callbacks so that a reload
     * is kept apart from paging.
     */
    public void refreshOrders(Context context, String url, Map<String , String> params){
        mModel.requestGetNew(context, url, params, new RequestCallback() {
            @Override
            public void onError(String error) {
                if(getView()!=null)
                {
                    getView().refreshError(error);
                }
            }

            @Override
            public void onSuccess(String success) {
                List<Order> list= JSONArray.parseArray(success,Order.class);
                getView().refreshSuccess(list);
            }
        });
    }
}
