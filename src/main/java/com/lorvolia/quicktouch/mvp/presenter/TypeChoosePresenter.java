/*
 * Loads the dish categories for a selection list, and sends a chosen setting back to the server,
 * reporting both through TypeChooseView. Categories come from the DisheType array of the reply and
 * all start unselected. Saving ignores the reply body and reports a fixed confirmation text.
 */
package com.lorvolia.quicktouch.mvp.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lorvolia.quicktouch.bean.ProductType;
import com.lorvolia.quicktouch.listener.RequestCallback;
import com.lorvolia.quicktouch.mvp.view.TypeChooseView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TypeChoosePresenter extends BasePresenter<TypeChooseView> {
    public void getTypes(Context context, String url, Map<String,String> params){
        mModel.request(context, url, params, new RequestCallback() {
            @Override
            public void onError(String error) {
                getView().getTypeError(error);
            }

            @Override
            public void onSuccess(String success) {
                List<ProductType> list=new ArrayList<>();
                JSONObject object=JSON.parseObject(success);
                // Each DisheType element becomes a ProductType, with Dtid as its id and
                // DishesTypeName as its name. An empty array still reaches the view as an empty
                // list.
                JSONArray array=object.getJSONArray("DisheType");
                if(array.size()>0)
                {
                    for(int i=0;i<array.size();i++)
                    {
                        JSONObject object1=array.getJSONObject(i);
                        ProductType type=new ProductType();
                        // Every category starts unchosen, so the view begins with nothing
                        // selected.
                        type.setChoose(false);
                        type.setId(object1.getInteger("Dtid"));
                        type.setName(object1.getString("DishesTypeName"));
                        list.add(type);
                    }
                }
                getView().getTypeSuccess(list);
            }
        });
    }
    /**
     * On success the reply body is ignored, and a fixed confirmation message goes to setSuccess.
     */
    public void setStatus(Context context, String url, Map<String,String> params){
        mModel.request(context, url, params, new RequestCallback() {
            @Override
            public void onError(String error) {
                getView().setError(error);
            }

            @Override
            public void onSuccess(String success) {
                getView().setSuccess("设置成功");
            }
        });
    }
}
