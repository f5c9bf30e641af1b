/*
 * Builds three sales rankings from one response for a RankFoodView: every dish in server order,
 * the subset flagged isTui, and per-category totals. getRanks asks mModel for the data and walks
 * the Data array once. It then sorts and numbers the categories before calling getRankSuccess, and
 * error text goes to getRankError unchanged.
 */
package com.lorvolia.quicktouch.mvp.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lorvolia.quicktouch.bean.RankFood;
import com.lorvolia.quicktouch.listener.RequestCallback;
import com.lorvolia.quicktouch.mvp.view.RankFoodView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class RankFoodPresenter extends BasePresenter<RankFoodView> {

    public void getRanks(Context context, String reqUrl, Map<String, String> params) {
        mModel.request(context, reqUrl, params, new RequestCallback() {
            @Override
            public void onSuccess(String response) {
                JSONObject jsonObjectAll = JSON.parseObject(response);
                JSONArray jsonArray = jsonObjectAll.getJSONArray("Data");
                List<RankFood> rankFoods = new ArrayList<>();
                List<RankFood> pushFoods = new ArrayList<>();
                List<RankFood> classifySale = new ArrayList<>();
                List<Integer> typeId = new ArrayList<>();
                if (jsonArray.size() > 0) {
                    for (int i = 0; i < jsonArray.size(); i++) {
                        RankFood rank = new RankFood();
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        // Dtid is read as a plain Object so that an entry without a category
                        // (null) can be skipped when grouping; when present it is cast to Integer.
                        Object dt = jsonObject.get("Dtid");
                        // total and count are unboxed into primitives, so every entry must carry
                        // both.
                        double money = jsonObject.getDouble("total");
                        rank.setSum(money);

                        String name = jsonObject.getString("DishesTypeName");
                        int count = jsonObject.getInteger("count");
                        // A dish's rank is its position in the response plus one, so the server's
                        // ordering decides dish ranks; no sorting of dishes happens here.
                        rank.setRank(i + 1);
                        rank.setName(jsonObject.getString("fname").trim());
                        rank.setCount(count);
                        // The push fields are optional; when one is absent the RankFood keeps
                        // whatever default that field has.
                        if (jsonObject.containsKey("pushcount")) {
                            rank.setPushCount(jsonObject.getInteger("pushcount"));
                        }
                        if (jsonObject.containsKey("pushtotal")) {
                            rank.setPushTotal(jsonObject.getDouble("pushtotal"));
                        }
                        if(jsonObject.containsKey("isTui")){
                            rank.setTui(jsonObject.getBoolean("isTui"));
                        }

                        if (dt != null) {
                            // typeId and classifySale are parallel lists. The first time a
                            // category id appears, a new group is appended to both, and later
                            // dishes of that category find their group through typeId.indexOf.
                            // Example: dishes (Dtid 3, count 2, total 10.0) then (Dtid 3, count 1,
                            // total 5.0) give one group for 3 with count 3 and sum 15.0, named
                            // after the first dish.
                            if (!typeId.contains(((Integer) dt).intValue())) {
                                typeId.add(((Integer) dt).intValue());
                                RankFood rank2 = new RankFood();
                                rank2.setName(name);
                                rank2.setTypeId((Integer) dt);
                                rank2.setSum(money);
                                rank2.setCount(count);
                                classifySale.add(rank2);
                            } else {
                                RankFood rank2 = classifySale.get(typeId.indexOf(((Integer) dt).intValue()));
                                rank2.setCount(rank2.getCount() + count);    //销售总数加
                                rank2.setSum(rank2.getSum() + money); //销售总金额加
                            }
                        }

                        rankFoods.add(rank);
                        if (rank.isTui) {
                            pushFoods.add(rank);
                        }
                    }
                }
                // Categories are ordered by RankFood's own compareTo and then numbered from 1 in
                // that order. typeId is not read after the loop, so the sort only reorders
                // classifySale.
                Collections.sort(classifySale);
                for (int j = 0; j < classifySale.size(); j++) {
                    classifySale.get(j).setRank(j + 1);
                }
                getView().getRankSuccess(rankFoods, pushFoods, classifySale);
            }

            @Override
            public void onError(String reson) {
                getView().getRankError(reson);
            }
        });
    }
}
