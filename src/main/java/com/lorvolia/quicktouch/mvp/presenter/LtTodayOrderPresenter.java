/*
 * Serves a LtTodayOrderView with order lists, order status and print settings, print records, a
 * login check and per-order print states. Requests go through the inherited mModel's request,
 * requestNoLoadView or requestGetNew methods with a parameter map, and each callback forwards a
 * result or the error to the view. Lists are parsed into LtOrder objects and a print-state reply
 * into PrintState objects. A status update is echoed back from the request's own oid and status
 * parameters, not from the reply.
 */
package com.lorvolia.quicktouch.mvp.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lorvolia.quicktouch.bean.LtOrder;
import com.lorvolia.quicktouch.bean.PrintState;
import com.lorvolia.quicktouch.listener.RequestCallback;
import com.lorvolia.quicktouch.mvp.view.LtTodayOrderView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LtTodayOrderPresenter extends BasePresenter<LtTodayOrderView> {
    /**
     * refreshOrders and loadMoreOrders parse the same LtOrder array, but refreshOrders uses
     * requestNoLoadView and loadMoreOrders uses requestGetNew.
     */
    public void refreshOrders(Context context,String url, Map<String ,String> map) {
        mModel.requestNoLoadView(context, url, map, new RequestCallback() {
            @Override
            public void onSuccess(String json) {
                List<LtOrder> orderArrayList = JSON.parseArray(json, LtOrder.class);
                getView().refreshSuccess(orderArrayList);
            }

            @Override
            public void onError(String json) {
                // The refresh error is dropped when getView() returns null.
                if (getView()!=null)
                 getView().refreshError(json);
            }
        });
    }
    public void updateOrderStatus(Context context,String url, Map<String ,String> map) {
        mModel.request(context, url, map, new RequestCallback() {
            @Override
            public void onSuccess(String json) {
                // The reply body is not read; oid and status come from the map that was sent, so
                // the map must hold both as integer strings. For example, oid "42" and status "3"
                // give updateStatusSuccess(42, 3), and a missing key or a non-numeric value makes
                // parseInt throw. The map is read only when the callback runs, so changes made to
                // it before the reply arrives change what is reported.
                int oid= Integer.parseInt(map.get("oid"));
                int status= Integer.parseInt(map.get("status"));
                getView().updateStatusSuccess(oid,status);
            }

            @Override
            public void onError(String json) {
                getView().updateStatusError(json);

            }
        });
    }
    public void setNotPrint(Context context,String url, Map<String ,String> map) {
        mModel.request(context, url, map, new RequestCallback() {
            @Override
            public void onSuccess(String json) {
                getView().updatePrintSuccess(json);
            }

            @Override
            public void onError(String json) {
                getView().updatePrintError(json);
            }
        });
    }

    public void loadMoreOrders(Context context, String url, Map<String ,String> map) {
        mModel.requestGetNew(context, url, map, new RequestCallback() {
            @Override
            public void onSuccess(String json) {
                List<LtOrder> orderArrayList = JSON.parseArray(json, LtOrder.class);
                getView().loadMoreSuccess(orderArrayList);
            }

            @Override
            public void onError(String json) {
                getView().loadMoreError(json);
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

    public void getPrintList(Context context, String url, Map<String,String> map) {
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

    /**
     * Same request shape as refreshOrders: it uses requestNoLoadView, and the error is dropped
     * when getView() returns null.
     */
    public void getCloudPrintOpen(Context context, String url, Map<String, String> map) {
        mModel.requestNoLoadView(context, url, map, new RequestCallback() {
            @Override
            public void onSuccess(String result) {
                getView().getCloudPrintServerSuccess(result);
            }
            @Override
            public void onError(String result) {
                if (getView() != null)
                    getView().getCloudPrintServerError(result);
            }
        });
    }

    /**
     * Forwards the raw reply to loginSuccess, or the error to loginError, without parsing.
     */
    public void checkLogin(Context context, String url, Map<String, String> map) {
        mModel.request(context, url, map, new RequestCallback() {
            @Override
            public void onSuccess(String json) {
                getView().loginSuccess(json);
            }

            @Override
            public void onError(String json) {
                getView().loginError(json);
            }
        });
    }

    public void getPrintState(Context context, String url, Map<String, String> map) {
        mModel.requestNoLoadView(context, url, map, new RequestCallback() {
            @Override
            public void onSuccess(String json) {
                // The reply is an object whose State array holds entries with orderid, IsPrinted
                // and Status integers; each becomes one PrintState, in reply order.
                JSONObject jsonObject = JSON.parseObject(json);
                JSONArray array = jsonObject.getJSONArray("State");
                List<PrintState> printStates = new ArrayList<>();
                // An empty State array still produces a view call with an empty list.
                if (array.size() > 0){
                    for (int i = 0; i < array.size(); i++){
                        JSONObject object = array.getJSONObject(i);
                        PrintState state = new PrintState();
                        state.setOrderId(object.getInteger("orderid"));
                        state.setIsPrinted(object.getInteger("IsPrinted"));
                        state.setStatus(object.getInteger("Status"));
                        printStates.add(state);
                    }
                }
                getView().getPrintStateSuccess(printStates);
            }
            @Override
            public void onError(String json) {
                // The error text is not passed on, because getPrintStateError takes no argument.
                if (getView() != null)
                    getView().getPrintStateError();
            }
        });
    }
}
