/*
 * Loads and updates a product catalogue for a management screen. Each public method sends one
 * request through mModel and routes the outcome to a matching ProductManagerView callback. getList
 * and getAllSale map JSON responses field by field into Product and Sale beans, and getList gates
 * each product's discount on its start date. getTypes builds parallel lists of types and names,
 * while updateStatus and setSoldOutCount pass the raw result straight through.
 */
package com.lorvolia.quicktouch.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lorvolia.quicktouch.MoneyFormatter;
import com.lorvolia.quicktouch.bean.Product;
import com.lorvolia.quicktouch.bean.ProductType;
import com.lorvolia.quicktouch.bean.Sale;
import com.lorvolia.quicktouch.bean.SaleTime;
import com.lorvolia.quicktouch.listener.RequestCallback;
import com.lorvolia.quicktouch.mvp.view.ProductManagerView;
import com.lorvolia.quicktouch.util.DateUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FoodManagerPresenter extends BasePresenter<ProductManagerView> {

    /**
     * Uses requestGetNew, whose result is a bare JSON array of products. A failure goes to
     * noMoreData rather than an error callback, and an empty array yields an empty list.
     */
    public void getList(Context context, String url, Map<String, String> params) {
        mModel.requestGetNew(context, url, params, new RequestCallback() {

            @Override
            public void onError(String message) {
                getView().noMoreData(message);
            }

            @Override
            public void onSuccess(String result) {
                JSONArray array = JSON.parseArray(result);
                List<Product> list = new ArrayList<>();
                if (array.size() > 0) {
                    for (int i = 0; i < array.size(); i++) {
                        JSONObject object = array.getJSONObject(i);
                        Product product = new Product();
                        product.setId(object.getInteger("Fid"));
                        product.setName(object.getString("FoodName"));
                        product.setPrice(object.getString("Price"));

                        String discount = object.getString("Discount");
                        // Today's date in yyyy-MM-dd form, computed once per product. The date
                        // strings below are cut to their first 10 characters, the same length as
                        // this form.
                        String now = DateUtils.formatTimestamp(System.currentTimeMillis(), "yyyy-MM-dd");
                        if (!TextUtils.isEmpty(discount)) {
                            String startDiscountDate = object.getString("Discount_StartDate");
                            String endDiscountDate = object.getString("Discount_EndDate");
                            // Both dates must be non-empty even though only the start date is
                            // compared; the end date is only stored.
                            if (!TextUtils.isEmpty(endDiscountDate) && !TextUtils.isEmpty(startDiscountDate)) {
                                String discountStartDate = startDiscountDate.substring(0, 10);
                                // The discount is applied only when isOnOrAfter holds for
                                // today against the start date. Otherwise the product keeps no
                                // discount fields.
                                if (DateUtils.isOnOrAfter(now, discountStartDate)) {
                                    product.setDiscount(discount);
                                    product.setDiscountStartTime(startDiscountDate.substring(0, 10));
                                    product.setDiscountEndTime(endDiscountDate.substring(0, 10));
                                }
                            }
                        }

                        product.setEntId(object.getString("Entid"));
                        product.setSoldOutCount(object.getInteger("SoldOutNumber"));
                        product.setStatus(object.getInteger("SoldOut"));
                        product.setSum(object.getInteger("SallNum"));
                        product.setImgUrl(object.getString("FoodImage"));
                        list.add(product);
                    }
                }
                getView().getList(list);
            }
        });
    }

    /**
     * Expects an object with a DisheType array. typeNames receives the same names as typeList in
     * the same order, so index i refers to the same type in both lists.
     */
    public void getTypes(Context context, String url, Map<String, String> params) {
        mModel.request(context, url, params, new RequestCallback() {

            @Override
            public void onError(String message) {
                getView().getError(message);
            }

            @Override
            public void onSuccess(String result) {
                JSONObject object = JSON.parseObject(result);
                List<ProductType> typeList = new ArrayList<ProductType>();
                List<String> typeNames = new ArrayList<>();
                JSONArray array = object.getJSONArray("DisheType");
                if (array.size() > 0) {
                    for (int i = 0; i < array.size(); i++) {
                        JSONObject typeObject = array.getJSONObject(i);

                        ProductType productType = new ProductType();
                        productType.setId(typeObject.getInteger("Dtid"));
                        productType.setName(typeObject.getString("DishesTypeName"));
                        typeNames.add(typeObject.getString("DishesTypeName"));

                        typeList.add(productType);
                    }
                }
                getView().getType(typeList, typeNames);
            }
        });
    }

    /**
     * On success the response text is forwarded unchanged; nothing is parsed here.
     */
    public void updateStatus(Context context, String url, Map<String, String> params) {
        mModel.request(context, url, params, new RequestCallback() {

            @Override
            public void onError(String message) {
                getView().updateError(message);
            }

            @Override
            public void onSuccess(String result) {
                getView().updateSuccess(result);
            }
        });
    }

    /**
     * Like updateStatus, forwards the raw result, but to the setSuccess and setError pair.
     */
    public void setSoldOutCount(Context context, String url, Map<String, String> params) {
        mModel.request(context, url, params, new RequestCallback() {

            @Override
            public void onError(String message) {
                getView().setError(message);
            }

            @Override
            public void onSuccess(String result) {
                getView().setSuccess(result);
            }
        });
    }

    /**
     * Only the first element of allSale becomes a Sale and any further elements are ignored. An
     * empty array sends null to getSaleSuccess.
     */
    public void getAllSale(Context context, String url, Map<String, String> params) {
        mModel.request(context, url, params, new RequestCallback() {

            @Override
            public void onError(String message) {
                getView().getSaleError(message);
            }

            @Override
            public void onSuccess(String result) {
                JSONObject object = JSON.parseObject(result);
                JSONArray array = object.getJSONArray("allSale");
                Sale sale = null;
                if (array.size() > 0) {
                    JSONObject saleObject = array.getJSONObject(0);
                    sale = new Sale();
                    sale.setId(saleObject.getInteger("DiscountID"));
                    sale.setStartTime(saleObject.getString("StartDate"));
                    sale.setEndTime(saleObject.getString("EndDate"));
                    // The discount text is converted by MoneyFormatter.formatDiscount before it is
                    // stored.
                    sale.setCount(MoneyFormatter.formatDiscount(saleObject.getString("Discount")));
                    sale.setStatus(saleObject.getString("state"));
                    sale.setSaleType(saleObject.getInteger("Type"));
                    // Only Type 1 reads time slots from OpenJson; for other types timeList and
                    // timeArrStr are never set.
                    if (sale.getSaleType() == 1) {
                        List<SaleTime> timeList = new ArrayList<>();
                        JSONArray timeArray = saleObject.getJSONArray("OpenJson");
                        if (timeArray.size() > 0) {
                            StringBuffer timeStr = new StringBuffer();
                            for (int i = 0; i < timeArray.size(); i++) {
                                JSONObject timeObject = timeArray.getJSONObject(i);
                                SaleTime saleTime = new SaleTime();
                                saleTime.setStartHours(timeObject.getInteger("StartHours"));
                                saleTime.setEndHours(timeObject.getInteger("EndHours"));
                                saleTime.setStartMins(timeObject.getInteger("StartMins"));
                                saleTime.setEndMins(timeObject.getInteger("EndMins"));
                                timeList.add(saleTime);

                                // Each slot becomes a line numbered from 1, and lines are joined
                                // by newlines with none after the last. Two slots give
                                // "label1：a\nlabel2：b", where each part after the colon is that
                                // slot's toString.
                                timeStr.append("时间段" + (+i + 1) + "：" + saleTime.toString());
                                if (i < timeArray.size() - 1) {
                                    timeStr.append("\n");
                                }
                            }
                            sale.setTimeArrStr(timeStr.toString());
                        }
                        // timeList is set even when it is empty, while timeArrStr is set only when
                        // there is at least one slot.
                        sale.setTimeList(timeList);
                    }
                }
                getView().getSaleSuccess(sale);
            }
        });
    }

}
