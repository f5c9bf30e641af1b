/*
 * Turns server responses about dishes into beans for a PushFoodView: the food catalogue, the dish
 * categories, the list of pushed foods, and the results of adding and deleting a push. Each public
 * method hands a request and a RequestCallback to the inherited mModel. On success the body is
 * parsed with fastjson or passed on as is, and the outcome goes to the matching success or error
 * method on getView(). The methods keep no state of their own between calls, and each result
 * reaches the view only through its own callback pair.
 */
package com.lorvolia.quicktouch.mvp.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lorvolia.quicktouch.bean.Product;
import com.lorvolia.quicktouch.bean.ProductType;
import com.lorvolia.quicktouch.listener.RequestCallback;
import com.lorvolia.quicktouch.mvp.view.PushFoodView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PushFoodPresenter extends BasePresenter<PushFoodView> {
    /**
     * Unlike the other methods here, this one goes through mModel.requestGetNew rather than
     * mModel.request; the callback shape is the same.
     */
    public void getFoods(Context context, String reqUrl, Map<String, String> params) {
        mModel.requestGetNew(context, reqUrl, params, new RequestCallback() {
            @Override
            public void onSuccess(String response) {
                // This endpoint returns a bare JSON array rather than an object wrapping one, so
                // the body is parsed with parseArray. An empty array gives getFoodsSuccess an
                // empty list, not null.
                JSONArray jsonArray = JSON.parseArray(response);
                List<Product> productList = new ArrayList<>();
                if (jsonArray.size() > 0) {
                    for (int i = 0; i < jsonArray.size(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        Product product = new Product();
                        // Catalogue entries carry Fid, FoodName, Price and FoodImage; Price is
                        // kept as the string form of the JSON value.
                        product.setId(jsonObject.getInteger("Fid"));
                        product.setName(jsonObject.getString("FoodName"));
                        product.setPrice(jsonObject.getString("Price"));
                        product.setImgUrl(jsonObject.getString("FoodImage"));
                        productList.add(product);
                    }
                }
                getView().getFoodsSuccess(productList);
            }

            @Override
            public void onError(String reson) {
                getView().getFoodsError(reson);
            }
        });
    }

    public void deletePushFood(Context context, String reqUrl, Map<String, String> params) {
        mModel.request(context, reqUrl, params, new RequestCallback() {
            @Override
            public void onSuccess(String response) {
                // The raw response body is forwarded unparsed, so the view decides what a
                // successful delete means.
                getView().deletePushSuccess(response);
            }

            @Override
            public void onError(String reson) {
                getView().deletePushError(reson);
            }
        });
    }

    public void addPushFood(Context context, String reqUrl, Map<String, String> params) {
        mModel.request(context, reqUrl, params, new RequestCallback() {
            @Override
            public void onSuccess(String response) {
                // The response body is ignored; every successful request reports the same fixed
                // message to the view.
                getView().addPushSuccess("加推成功");
            }

            @Override
            public void onError(String reson) {
                getView().addPushError(reson);
            }
        });
    }


    public void getTypes(Context context, String reqUrl, Map<String, String> params) {
        mModel.request(context, reqUrl, params, new RequestCallback() {
            @Override
            public void onSuccess(String response) {
                JSONObject jsonObjectAll = JSON.parseObject(response);
                List<ProductType> types = new ArrayList<>();
                List<String> typesNames = new ArrayList<>();
                // Categories sit under the DisheType key of a JSON object rather than at the top
                // level.
                JSONArray jsonArray = jsonObjectAll.getJSONArray("DisheType");
                if (jsonArray.size() > 0) {
                    for (int i = 0; i < jsonArray.size(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        ProductType productType = new ProductType();
                        productType.setId(jsonObject.getInteger("Dtid"));
                        productType.setName(jsonObject.getString("DishesTypeName"));
                        // typesNames is filled in the same pass as types, so index i of both lists
                        // describes the same category, and a position chosen among the names maps
                        // straight back to its ProductType.
                        typesNames.add(jsonObject.getString("DishesTypeName"));
                        types.add(productType);
                    }
                }
                getView().getType(types, typesNames);
            }

            @Override
            public void onError(String reson) {
                getView().getError(reson);
            }
        });
    }

    public void getPushFoodList(Context context, String reqUrl, Map<String, String> params) {
        mModel.request(context, reqUrl, params, new RequestCallback() {
            @Override
            public void onSuccess(String response) {
                JSONObject jsonObjectAll = JSON.parseObject(response);
                List<Product> products = new ArrayList<>();
                // Pushed foods come under the tui key and use different field names from the
                // catalogue: FoodPrice instead of Price, and a Massage text stored as the
                // product's mark.
                JSONArray jsonArray = jsonObjectAll.getJSONArray("tui");
                if (jsonArray.size() > 0) {
                    for (int i = 0; i < jsonArray.size(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        Product product = new Product();
                        // TuiId identifies the push entry and goes into addPushId, while the
                        // product's own id is left unset.
                        product.setAddPushId(jsonObject.getInteger("TuiId"));
                        product.setName(jsonObject.getString("FoodName"));
                        product.setPrice(jsonObject.getString("FoodPrice"));
                        product.setImgUrl(jsonObject.getString("FoodImage"));
                        product.setMark(jsonObject.getString("Massage"));
                        products.add(product);
                    }
                }
                getView().getPushFoodSuccess(products);
            }

            @Override
            public void onError(String reson) {
                getView().getPushFoodError(reson);
            }
        });
    }
}
