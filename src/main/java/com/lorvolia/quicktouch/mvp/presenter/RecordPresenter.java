/*
 * Loads the bill history for a RecordView. Each element of the Bill array becomes a Trade for one
 * bill_date, holding up to three TradData rows (expense, refund, recharge) built from paired count
 * and amount fields. The list goes to tradeListSuccess and failures go to tradeListsError.
 */
package com.lorvolia.quicktouch.mvp.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lorvolia.quicktouch.MoneyFormatter;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.bean.TradData;
import com.lorvolia.quicktouch.bean.Trade;
import com.lorvolia.quicktouch.listener.RequestCallback;
import com.lorvolia.quicktouch.mvp.view.RecordView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RecordPresenter extends BasePresenter<RecordView> {
    public void getTradeList(Context context, String reqUrl, Map<String, String> params) {
        mModel.request(context, reqUrl, params, new RequestCallback() {
            @Override
            public void onSuccess(String response) {
                JSONObject jsonObjectAll = JSON.parseObject(response);
                JSONArray jsonArray = jsonObjectAll.getJSONArray("Bill");
                // An empty Bill array leaves trades null, so tradeListSuccess receives null rather
                // than an empty list.
                List<Trade> trades = null;
                if (jsonArray.size() > 0) {
                    trades = new ArrayList<>();
                    for (int i = 0; i < jsonArray.size(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        List<TradData> data = new ArrayList<>();
                        Trade trade = new Trade();
                        trade.setTime(jsonObject.getString("bill_date"));
                        // Rows are added only for kinds whose count is above zero, and always in
                        // the order expense, refund, recharge. A day with disburse_count 0,
                        // refund_count 2 and recharge_count 1 yields two rows, refund first. Each
                        // count is unboxed for the comparison, so all three count fields must be
                        // present.
                        if (jsonObject.getInteger("disburse_count") > 0) {
                            TradData tradData = new TradData();
                            tradData.setType("运费支出");
                            // Each row kind pairs its label with a fixed mipmap icon, so changing
                            // a row's meaning means changing both.
                            tradData.setImg(R.mipmap.open);
                            tradData.setCount(jsonObject.getInteger("disburse_count"));
                            // Amounts arrive as integers and are divided by 100.0f before
                            // formatting: disburse_amount 300 becomes 3.0.
                            tradData.setMoney(MoneyFormatter.format((jsonObject.getInteger("disburse_amount") / 100.0f) + ""));
                            data.add(tradData);
                        }
                        if (jsonObject.getInteger("refund_count") > 0) {
                            TradData tradData = new TradData();
                            tradData.setType("运费退款");
                            tradData.setImg(R.mipmap.close);
                            tradData.setCount(jsonObject.getInteger("refund_count"));
                            tradData.setMoney(MoneyFormatter.format((jsonObject.getInteger("refund_amount") / 100.0f) + ""));
                            data.add(tradData);
                        }
                        if (jsonObject.getInteger("recharge_count") > 0) {
                            TradData tradData = new TradData();
                            tradData.setType("充值");
                            tradData.setImg(R.mipmap.cz);
                            tradData.setCount(jsonObject.getInteger("recharge_count"));
                            tradData.setMoney(MoneyFormatter.format((jsonObject.getInteger("recharge_amount") / 100.0f) + ""));
                            data.add(tradData);
                        }
                        // The row list is attached even when empty, so a Trade with no activity
                        // still appears for its date.
                        trade.setList(data);
                        trades.add(trade);
                    }
                }
                getView().tradeListSuccess(trades);
            }

            @Override
            public void onError(String reson) {
                getView().tradeListsError(reson);
            }
        });
    }
}
