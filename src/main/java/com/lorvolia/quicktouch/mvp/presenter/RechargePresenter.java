/*
 * Loads recharge history for a RechargeView: each entry of the Recharge array becomes a Recharge
 * bean with a channel label, date and formatted amount, delivered through rechargesSuccess.
 */
package com.lorvolia.quicktouch.mvp.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lorvolia.quicktouch.MoneyFormatter;
import com.lorvolia.quicktouch.bean.Recharge;
import com.lorvolia.quicktouch.listener.RequestCallback;
import com.lorvolia.quicktouch.mvp.view.RechargeView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RechargePresenter extends BasePresenter<RechargeView> {
    public void getRechargeList(Context context, String reqUrl, Map<String, String> params) {
        mModel.request(context, reqUrl, params, new RequestCallback() {
            @Override
            public void onSuccess(String response) {
                JSONObject jsonObjectAll = JSON.parseObject(response);
                JSONArray jsonArray = jsonObjectAll.getJSONArray("Recharge");
                // The list stays null when the array is empty, so the view receives null rather
                // than an empty list and must handle that case.
                List<Recharge> recharges = null;
                if (jsonArray.size() > 0) {
                    recharges = new ArrayList<>();
                    for (int i = 0; i < jsonArray.size(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        Recharge recharge = new Recharge();
                        // Only the channel value wechat gets the WeChat label; any other value
                        // falls back to the generic label.
                        if(jsonObject.getString("rechange_channle").equals("wechat")){
                            recharge.setPayWay("微信");
                        }else {
                            recharge.setPayWay("其他方式");
                        }
                        recharge.setTime(jsonObject.getString("rechargedate"));
                        // amout is an integer divided by 100.0f: 1250 becomes 12.5, and the string
                        // 12.5 is passed to MoneyFormatter.format.
                        recharge.setMoney(MoneyFormatter.format((jsonObject.getInteger("amout") / 100.0f) + ""));
                        recharges.add(recharge);
                    }
                }
                getView().rechargesSuccess(recharges);
            }

            @Override
            public void onError(String reson) {
                getView().rechargesError(reson);
            }
        });
    }
}
