/*
 * Drives an order screen backed by LtNoPushOrderView: paged order lists, a logistics lookup, and a
 * set of order and setting updates. Each method hands the URL and either a parameter map or a JSON
 * body to one of the inherited mModel request methods. The anonymous callback then routes success
 * and error to a matching view method. Only three results are parsed here: both page replies into
 * a PageResponse of Order, and the logistics reply into a PreCreateOrderWaybills list. The rest
 * pass the raw string or a fixed message through, and only refreshOrders' error path checks
 * whether getView() returns null.
 */
package com.lorvolia.quicktouch.mvp.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.lorvolia.quicktouch.bean.Order;
import com.lorvolia.quicktouch.bean.PageResponse;
import com.lorvolia.quicktouch.bean.PreCreateOrderWaybills;
import com.lorvolia.quicktouch.listener.RequestCallback;
import com.lorvolia.quicktouch.mvp.view.LtNoPushOrderView;

import java.util.List;
import java.util.Map;

public class LtNoPushOrderPresenter extends BasePresenter<LtNoPushOrderView> {

    /**
     * Uses requestGetNew, like loadMoreOrders; the two differ only in which view methods receive
     * the parsed page.
     */
    public void refreshOrders(Context context, String url, Map<String, String> map) {
        mModel.requestGetNew(context, url, map, new RequestCallback() {
            @Override
            public void onSuccess(String json) {

                // The anonymous TypeReference subclass keeps the generic argument Order at
                // runtime, so fastjson can bind Order objects inside the PageResponse instead of
                // leaving generic JSON maps.
                PageResponse<Order> pageResponse =JSON.parseObject(json, new TypeReference<PageResponse<Order>>(){});

                getView().refreshSuccess(pageResponse);
            }

            @Override
            public void onError(String json) {
                // When getView() returns null, the error is dropped.
                if (getView()!=null)
                    getView().refreshError(json);

            }
        });
    }

    public void loadMoreOrders(Context context, String url, Map<String, String> map) {
        mModel.requestGetNew(context, url, map, new RequestCallback() {
            @Override
            public void onSuccess(String json) {
                PageResponse<Order> pageResponse =JSON.parseObject(json, new TypeReference<PageResponse<Order>>(){});

                getView().loadMoreSuccess(pageResponse);
            }

            @Override
            public void onError(String json) {
                getView().loadMoreError(json);
            }
        });
    }

    /**
     * The request body is a prebuilt JSON string sent via requestPostJson. The callback's json
     * parameter shadows the method's own, so inside onSuccess it is the reply, which is parsed as
     * a JSON array; an empty array yields an empty list.
     */
    public void getLogistics(Context context, String url, String json) {
        mModel.requestPostJson(context, url, json, new RequestCallback() {
            @Override
            public void onSuccess(String json) {
                List<PreCreateOrderWaybills> preCreateWaybillsList = JSON.parseArray(json, PreCreateOrderWaybills.class);
                getView().getLogisticsSuccess(preCreateWaybillsList);
            }

            @Override
            public void onError(String json) {
                getView().getLogisticsError(json);
            }
        });
    }

    /**
     * modifyAutoSend, modifyCom and modifyWorkMode share one shape: post JSON, then report a fixed
     * success message whatever the reply body, or pass the raw error string on.
     */
    public void modifyAutoSend(Context context, String url, String json) {
        mModel.requestPostJson(context, url, json, new RequestCallback() {
            @Override
            public void onSuccess(String json) {
                getView().modifyAutoSendSuccess("提交成功");
            }

            @Override
            public void onError(String json) {
                getView().modifyAutoSendError(json);
            }
        });
    }

    public void modifyCom(Context context, String url, String json) {
        mModel.requestPostJson(context, url, json, new RequestCallback() {
            @Override
            public void onSuccess(String json) {
                getView().modifyComSuccess("提交成功");
            }

            @Override
            public void onError(String json) {
                getView().modifyComError(json);
            }
        });
    }

    public void modifyWorkMode(Context context, String url, String json) {
        mModel.requestPostJson(context, url, json, new RequestCallback() {
            @Override
            public void onSuccess(String json) {
                getView().modifyWorkerModeSuccess("提交成功");
            }

            @Override
            public void onError(String json) {
                getView().modifyWorkerModeError(json);
            }
        });
    }

    /**
     * Success and failure use different view families: success goes to selfSendSuccess, but errors
     * go to sendOrderError, the same method sendOrder uses.
     */
    public void selfSend(Context context, String url, String json) {
        mModel.requestPostJson(context, url, json, new RequestCallback() {
            @Override
            public void onSuccess(String json) {
                getView().selfSendSuccess(json);
            }

            @Override
            public void onError(String json) {
                getView().sendOrderError(json);
            }
        });
    }

    public void sendOrder(Context context, String url, String json) {
        mModel.requestPostJson(context, url, json, new RequestCallback() {
            @Override
            public void onSuccess(String json) {
                getView().sendOrderSuccess(json);
            }

            @Override
            public void onError(String json) {
                getView().sendOrderError(json);

            }
        });
    }

    /**
     * Unlike the JSON posts, this sends a parameter map through mModel.request and passes the raw
     * reply to the view.
     */
    public void updateOrderStatus(Context context, String url, Map<String, String> map) {
        mModel.request(context, url, map, new RequestCallback() {
            @Override
            public void onSuccess(String json) {
                getView().updateStatusSuccess(json);
            }

            @Override
            public void onError(String json) {
                getView().updateStatusError(json);
            }
        });
    }

    /**
     * Sends its map through requestPostNew, as handleRefound does, rather than through
     * mModel.request.
     */
    public void updateDeliveryTactics(Context context, String url, Map<String, String> map) {
        mModel.requestPostNew(context, url, map, new RequestCallback() {
            @Override
            public void onSuccess(String json) {
                getView().updateDeliveryTacticsSuccess(json);
            }

            @Override
            public void onError(String json) {
                getView().updateDeliveryTacticsError(json);
            }
        });
    }

    public void setNotPrint(Context context, String url, Map<String, String> map) {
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

    public void handleRefound(Context context, String url, Map<String, String> map) {
        mModel.requestPostNew(context, url, map, new RequestCallback() {
            @Override
            public void onSuccess(String json) {
                getView().handleRefoundSuccess(json);
            }

            @Override
            public void onError(String json) {
                getView().handleRefoundError(json);
            }
        });
    }

    /**
     * Posts a JSON body and forwards the raw reply or error string to the sendAllOrder view
     * methods.
     */
    public void sendAllOrder(Context context, String url, String json) {
        mModel.requestPostJson(context, url, json, new RequestCallback() {
            @Override
            public void onSuccess(String json) {
                getView().sendAllOrderSuccess(json);
            }

            @Override
            public void onError(String json) {
                getView().sendAllOrderError(json);
            }
        });
    }
}
