/*
 * Loads a list of foods, deletes entries and saves a new order for them, reporting each result to
 * ResetView. getFoods is the only method that parses a reply: it turns the Data array into
 * ProductType items plus a parallel list of names. delete and sort pass the raw reply text on to
 * the view.
 */
package com.lorvolia.quicktouch.mvp.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lorvolia.quicktouch.bean.ProductType;
import com.lorvolia.quicktouch.listener.RequestCallback;
import com.lorvolia.quicktouch.mvp.view.ResetView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TypeResetPresenter extends BasePresenter<ResetView> {
    public void getFoods(Context context, String url, Map<String,String> params){
        mModel.requestGetNew(context, url, params, new RequestCallback() {
            @Override
            public void onError(String error) {
                getView().getDataError(error);
            }

            @Override
            public void onSuccess(String success) {
                JSONObject object=JSON.parseObject(success);
                JSONArray array=object.getJSONArray("Data");
                List<ProductType> list=new ArrayList<>();
                // names stays aligned by index with list, so names.get(i) is the FoodName of
                // list.get(i); both lists grow in the same loop step.
                List<String> names=new ArrayList<>();
                if(array.size()>0)
                {
                    for(int i=0;i<array.size();i++)
                    {
                        JSONObject object1=array.getJSONObject(i);
                        ProductType type=new ProductType();
                        // ProductType is reused here for foods: Fid fills the id, and Price is
                        // kept as a string rather than a number.
                        type.setId(object1.getInteger("Fid"));
                        type.setPrice(object1.getString("Price"));
                        type.setName(object1.getString("FoodName"));
                        names.add(object1.getString("FoodName"));
                        list.add(type);
                    }
                }
                getView().getDataSuccess(list,names);
            }
        });
    }
    /**
     * Uses request rather than requestGetNew, and hands the server's reply text to delSuccess as
     * it is.
     */
    public void delete(Context context, String url, Map<String,String> params){
        mModel.request(context, url, params, new RequestCallback() {
            @Override
            public void onError(String error) {
                getView().delError(error);
            }

            @Override
            public void onSuccess(String success) {
                getView().delSuccess(success);
            }
        });
    }
    /**
     * Any ordering data must already be encoded in params by the caller; this method only relays
     * the outcome.
     */
    public void sort(Context context, String url, Map<String,String> params){
        mModel.request(context, url, params, new RequestCallback() {
            @Override
            public void onError(String error) {
                getView().sortError(error);
            }

            @Override
            public void onSuccess(String success) {
                getView().sortSuccess(success);
            }
        });
    }
}
