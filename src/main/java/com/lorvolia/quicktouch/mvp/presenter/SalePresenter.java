/*
 * Loads discount campaigns for a SaleListView and marks them invalid. getAllSale and getFoodSale
 * parse different arrays (allSale, foodSale) into Sale beans with the same date and status
 * handling. Both report through getSaleSuccess and getSaleError, so the view uses one callback
 * pair for both kinds. getAllSale adds time windows for sales of type 1, while getFoodSale
 * attaches the discounted Product instead; setInvalid only reports success or failure.
 */
package com.lorvolia.quicktouch.mvp.presenter;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lorvolia.quicktouch.MoneyFormatter;
import com.lorvolia.quicktouch.bean.Product;
import com.lorvolia.quicktouch.bean.Sale;
import com.lorvolia.quicktouch.bean.SaleTime;
import com.lorvolia.quicktouch.listener.RequestCallback;
import com.lorvolia.quicktouch.util.DateUtils;
import com.lorvolia.quicktouch.mvp.view.SaleListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class SalePresenter extends BasePresenter<SaleListView> {
    public void getAllSale(Context context, String reqUrl, Map<String, String> params) {
        mModel.request(context, reqUrl, params, new RequestCallback() {
            @Override
            public void onSuccess(String response) {
                JSONObject jsonObjectAll = JSON.parseObject(response);
                JSONArray jsonArray = jsonObjectAll.getJSONArray("allSale");
                // The formatter reads only the date part yyyy-MM-dd, and parse stops at the end of
                // the pattern, so any time text after the date in StartDate or EndDate is ignored.
                SimpleDateFormat myFmt = new SimpleDateFormat("yyyy-MM-dd");
                List<Sale> sales = new ArrayList<>();
                if (jsonArray.size() > 0) {
                    for (int i = 0; i < jsonArray.size(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        Sale sale = new Sale();
                        sale.setId(jsonObject.getInteger("DiscountID"));
                        sale.setStatus(jsonObject.getString("state"));
                        sale.setStartTime(jsonObject.getString("StartDate"));
                        sale.setEndTime(jsonObject.getString("EndDate"));
                        // The over text depends on state: 待进行 counts from now to the start date,
                        // 进行中 counts from now to the end date, and any other state leaves over
                        // unset. The number comes from DateUtils.daysBetween with the current time
                        // first and then gets a Chinese suffix. If a date fails to parse, the text
                        // becomes empty instead of failing the whole list. state must be present,
                        // since equals is called on it.
                        if (sale.getStatus().equals("待进行")) {
                            try {
                                sale.setOver(DateUtils.daysBetween(new Date(), myFmt.parse(sale.getStartTime())) + "天后开始");
                            } catch (Exception e) {
                                Log.i("date", "异常：" + e.toString());
                                sale.setOver("");
                            }
                        } else if (sale.getStatus().equals("进行中")) {
                            try {
                                sale.setOver(DateUtils.daysBetween(new Date(), myFmt.parse(sale.getEndTime())) + "天后结束");
                            } catch (Exception e) {
                                sale.setOver("");
                            }
                        }
                        // The discount is stored as the output of MoneyFormatter.formatDiscount,
                        // not as the raw Discount string.
                        sale.setCount(MoneyFormatter.formatDiscount(jsonObject.getString("Discount")));
                        sale.setSaleType(jsonObject.getInteger("Type"));
                        sale.setPayType(jsonObject.getString("PayType"));
                        // Only type 1 sales read OpenJson, a list of windows given as start and
                        // end hours and minutes; other types leave timeList unset.
                        if (sale.getSaleType() == 1) {
                            // The list is set even when OpenJson is empty, so every type 1 sale
                            // gets a non-null timeList.
                            List<SaleTime> timeList = new ArrayList<>();
                            JSONArray jsonArray1 = jsonObject.getJSONArray("OpenJson");
                            if (jsonArray1.size() > 0) {
                                for (int j = 0; j < jsonArray1.size(); j++) {
                                    JSONObject jsonObject1 = jsonArray1.getJSONObject(j);
                                    SaleTime saleTime = new SaleTime();
                                    saleTime.setStartHours(jsonObject1.getInteger("StartHours"));
                                    saleTime.setEndHours(jsonObject1.getInteger("EndHours"));
                                    saleTime.setStartMins(jsonObject1.getInteger("StartMins"));
                                    saleTime.setEndMins(jsonObject1.getInteger("EndMins"));
                                    timeList.add(saleTime);
                                }
                            }
                            sale.setTimeList(timeList);
                        }
                        sales.add(sale);
                    }
                }
                getView().getSaleSuccess(sales);
            }

            @Override
            public void onError(String reson) {
                getView().getSaleError(reson);
            }
        });
    }


    public void getFoodSale(Context context, String reqUrl, Map<String, String> params) {
        mModel.request(context, reqUrl, params, new RequestCallback() {
            @Override
            public void onSuccess(String response) {
                JSONObject jsonObjectAll = JSON.parseObject(response);
                SimpleDateFormat myFmt = new SimpleDateFormat("yyyy-MM-dd");
                // Food sales use the same date and status logic as getAllSale but read from the
                // foodSale array, and none of their parse failures are logged.
                JSONArray jsonArray = jsonObjectAll.getJSONArray("foodSale");
                List<Sale> sales = new ArrayList<>();
                if (jsonArray.size() > 0) {
                    for (int i = 0; i < jsonArray.size(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        Sale sale = new Sale();
                        sale.setId(jsonObject.getInteger("DiscountID"));
                        sale.setStartTime(jsonObject.getString("StartDate"));
                        sale.setStatus(jsonObject.getString("state"));
                        sale.setEndTime(jsonObject.getString("EndDate"));

                        if (sale.getStatus().equals("待进行")) {
                            try {
                                sale.setOver(DateUtils.daysBetween(new Date(), myFmt.parse(sale.getStartTime())) + "天后开始");
                            } catch (Exception e) {
                                sale.setOver("");
                            }
                        } else if (sale.getStatus().equals("进行中")) {
                            try {
                                sale.setOver(DateUtils.daysBetween(new Date(), myFmt.parse(sale.getEndTime())) + "天后结束");
                            } catch (Exception e) {
                                sale.setOver("");
                            }
                        }
                        sale.setCount(MoneyFormatter.formatDiscount(jsonObject.getString("Discount")));
                        // Each food sale embeds a food object whose Fid, FoodName, Price and
                        // DiscountPrice become a Product, with DiscountPrice stored as the sale
                        // price; the nested object must be present.
                        JSONObject jsonObjectFood = jsonObject.getJSONObject("food");
                        Product product = new Product();
                        product.setName(jsonObjectFood.getString("FoodName"));
                        product.setId(jsonObjectFood.getInteger("Fid"));
                        product.setPrice(jsonObjectFood.getString("Price"));
                        product.setSalePrice(jsonObjectFood.getString("DiscountPrice"));
                        sale.setProduct(product);
                        sales.add(sale);
                    }
                }
                getView().getSaleSuccess(sales);
            }

            @Override
            public void onError(String reson) {
                getView().getSaleError(reson);
            }
        });
    }

    public void setInvalid(Context context, String reqUrl, Map<String, String> params) {
        mModel.request(context, reqUrl, params, new RequestCallback() {
            @Override
            public void onSuccess(String response) {
                // The response body is ignored; every success reports the same fixed message.
                getView().invalidSuccess("设置成功");
            }

            @Override
            public void onError(String reson) {
                getView().invalidError(reson);
            }
        });
    }
}
