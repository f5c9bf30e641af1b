/*
 * Backs a product editing screen: each public method sends one request through mModel and calls
 * the matching ProductManagerUpdateView method. getFoods and getTypes parse JSON into Product and
 * ProductType lists. delFood and updateTypeName ignore the response body, and addType forwards it
 * unchanged.
 */
package com.lorvolia.quicktouch.mvp.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lorvolia.quicktouch.bean.Product;
import com.lorvolia.quicktouch.bean.ProductType;
import com.lorvolia.quicktouch.listener.RequestCallback;
import com.lorvolia.quicktouch.mvp.view.ProductManagerUpdateView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FoodPresenter extends BasePresenter<ProductManagerUpdateView> {

    /**
     * Unlike FoodManagerPresenter.getList, each product here gets its type id and details and no
     * discount fields. Errors go to getError.
     */
    public void getFoods(Context context, String url, Map<String, String> params) {
        mModel.requestGetNew(context, url, params, new RequestCallback() {

            @Override
            public void onError(String message) {
                getView().getError(message);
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
                        product.setTypeID(object.getInteger("Dtid"));
                        product.setEntId(object.getString("Entid"));
                        product.setStatus(object.getInteger("SoldOut"));
                        product.setImgUrl(object.getString("FoodImage"));
                        product.setFoodDetails(object.getString("FoodDetails"));
                        list.add(product);
                    }
                }
                getView().getFoods(list);
            }
        });
    }

    /**
     * The response body is ignored; on success the view always receives the same fixed message.
     */
    public void delFood(Context context, String url, Map<String, String> params) {
        mModel.request(context, url, params, new RequestCallback() {

            @Override
            public void onError(String message) {
                getView().delError(message);
            }

            @Override
            public void onSuccess(String result) {
                getView().delSuccess("删除成功");
            }
        });
    }

    /**
     * Errors share getError with getFoods and getTypes, so the callback alone does not show which
     * of the three calls failed.
     */
    public void addType(Context context, String url, Map<String, String> params) {
        mModel.request(context, url, params, new RequestCallback() {

            @Override
            public void onError(String message) {
                getView().getError(message);
            }

            @Override
            public void onSuccess(String result) {
                getView().addTypeSuccess(result);
            }
        });
    }

    public void updateTypeName(Context context, String url, Map<String, String> params) {
        mModel.request(context, url, params, new RequestCallback() {

            @Override
            public void onError(String message) {
                getView().updateTypeNameError(message);
            }

            @Override
            public void onSuccess(String result) {
                // The new name is read back from the request's own DishesTypeName parameter, so
                // params must contain that key; the response body is ignored.
                getView().updateTypeNameSuccess(params.get("DishesTypeName"));
            }
        });
    }

    /**
     * Same parsing as FoodManagerPresenter.getTypes: a DisheType array becomes parallel type and
     * name lists in matching order, and an empty array gives two empty lists.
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

}
