/*
 * Loads the category choices, loads one food's full details, and uploads a food together with a
 * file, reporting to ProductView. getDetails builds a NewFood from the reply's Food object in
 * three steps: the basic Product fields, the unit price list, and the custom options grouped by
 * MarkType. Categories are returned both as ProductType items and as a parallel list of names.
 */
package com.lorvolia.quicktouch.mvp.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lorvolia.quicktouch.bean.NewFood;
import com.lorvolia.quicktouch.bean.Option;
import com.lorvolia.quicktouch.bean.Product;
import com.lorvolia.quicktouch.bean.ProductType;
import com.lorvolia.quicktouch.bean.UnitPrice;
import com.lorvolia.quicktouch.listener.RequestCallback;
import com.lorvolia.quicktouch.mvp.view.ProductView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UpdateFoodPresenter extends BasePresenter<ProductView> {
    /**
     * Reads DisheType like TypeChoosePresenter does, but also collects the names in a list aligned
     * by index with the ProductType list, and sets no chosen flag.
     */
    public void getTypes(Context context, String url, Map<String,String> params){
        mModel.request(context, url, params, new RequestCallback() {
            @Override
            public void onError(String error) {
                getView().getTypeError(error);
            }

            @Override
            public void onSuccess(String success) {
                JSONObject object= JSON.parseObject(success);
                List<ProductType> list=new ArrayList<>();
                List<String> names=new ArrayList<>();
                JSONArray array=object.getJSONArray("DisheType");
                if(array.size()>0)
                {
                    for(int i=0;i<array.size();i++)
                    {
                        JSONObject object1=array.getJSONObject(i);
                        ProductType type=new ProductType();
                        type.setId(object1.getInteger("Dtid"));
                        type.setName(object1.getString("DishesTypeName"));
                        names.add(object1.getString("DishesTypeName"));
                        list.add(type);
                    }
                }
                getView().getTypeSuccess(list,names);
            }
        });
    }
    /**
     * Sends the file and the params together through requestWithFile; the reply text goes to the
     * view unchanged.
     */
    public void updateFood(Context context, String url, File file, Map<String,String> params){
        mModel.requestWithFile(context, url, file, params, new RequestCallback() {
            @Override
            public void onError(String error) {
                getView().updateError(error);
            }

            @Override
            public void onSuccess(String success) {
                getView().updateSuccess(success);
            }
        });
    }
    public void getDetails(Context context, String url, Map<String, String> params){
        mModel.request(context, url, params, new RequestCallback() {
            @Override
            public void onError(String error) {
                getView().getDetailsError(error);
            }

            @Override
            public void onSuccess(String success) {
                JSONObject data=JSON.parseObject(success);
                NewFood newFood=new NewFood();
                String typeName=data.getString("DishesTypeName");
                JSONObject food=data.getJSONObject("Food");
                // Each of the three helpers sets a separate part of newFood, so their order does
                // not matter. Food must be present, and setUnitPrice and setCustomOptions also
                // need its UnitPrices and Marks arrays, since they call size on them.
                setBasicInfo(food,typeName,newFood);
                setUnitPrice(food,newFood);
                setCustomOptions(food,newFood);
                getView().getDetailsSuccess(newFood);
            }
        });
    }
    /**
     * Copies flat fields of Food into a Product. The category name comes from the outer reply,
     * while the category id comes from Food's own Dtid.
     */
    private void setBasicInfo(JSONObject food, String typeName, NewFood newFood)
    {
        Product product=new Product();
        product.setType(typeName);
        product.setId(food.getInteger("Fid"));
        product.setName(food.getString("FoodName"));
        product.setFoodDetails(food.getString("FoodDetails"));
        product.setTypeID(food.getInteger("Dtid"));
        product.setPrice(food.getString("Price"));
        product.setImgUrl(food.getString("FoodImage"));
        newFood.setFood(product);
    }
    /**
     * Builds one UnitPrice per UnitPrices element, in reply order, and stores an empty list when
     * the array is empty.
     */
    private void setUnitPrice(JSONObject food,NewFood newFood){
        List<UnitPrice> unitPrices=new ArrayList<>();
        JSONArray array=food.getJSONArray("UnitPrices");
        if(array.size()>0)
        {
            for (int i=0;i<array.size();i++)
            {
                JSONObject object=array.getJSONObject(i);
                UnitPrice unitPrice=new UnitPrice();
                unitPrice.setUpid(object.getInteger("Upid"));
                unitPrice.setMarkName(object.getString("MarkName"));
                unitPrice.setPrice(object.getString("Price"));
                unitPrice.setIsDefault(object.getInteger("IsDefault"));
                unitPrices.add(unitPrice);
            }
        }
        newFood.setUnit(unitPrices);
    }
    /**
     * Groups the flat Marks array into one Option per distinct MarkType. A first pass collects the
     * types in first-seen order, then for each type a second pass scans the whole array for its
     * entries. For marks typed A, B, A the types are [A, B]; option A gets two entries and option
     * B gets one.
     */
    private void setCustomOptions(JSONObject object,NewFood newFood){
        List<Option> optionList=new ArrayList<>();
        JSONArray array=object.getJSONArray("Marks");
        List<String> types=new ArrayList<>();
        if(array.size()>0)
        {
            for (int i=0;i<array.size();i++)
            {
                JSONObject object1=array.getJSONObject(i);
                if(!types.contains(object1.getString("MarkType")))
                {
                    types.add(object1.getString("MarkType"));
                }
            }
        }
        if(types.size()>0)
        {
            for (int i=0;i<types.size();i++)
            {
                List<UnitPrice> unitPriceList=new ArrayList<>();
                int limit=0;
                int issingel=0;
                int r=0;
                int count=0;
                // IsSingel, Isrequired and Limit are overwritten by every matching entry, so each
                // option keeps the values of the last entry of its type.
                for(int j=0;j<array.size();j++)
                {
                    JSONObject o1=array.getJSONObject(j);
                    if(o1.getString("MarkType").equals(types.get(i)))
                    {
                        issingel=o1.getInteger("IsSingel");
                        r=o1.getInteger("Isrequired");
                        limit=o1.getInteger("Limit");
                        UnitPrice unitPrice=new UnitPrice();
                        unitPrice.setUpid(o1.getInteger("Mid"));
                        unitPrice.setMarkName(o1.getString("MarkName"));
                        unitPrice.setPrice(o1.getString("Price"));
                        unitPrice.setIsDefault(o1.getInteger("IsDefault"));
                        // count tallies the entries with IsDefault equal to 1 and becomes the
                        // option's chosen count. For example, two defaults among three entries
                        // give 2.
                        if(unitPrice.getIsDefault()==1)
                        {
                            count+=1;
                        }
                        unitPriceList.add(unitPrice);
                    }
                }
                Option option=new Option();
                option.setGuiges(unitPriceList);
                option.setName(types.get(i));
                option.setIssingel(issingel);
                option.setIsrequired(r);
                option.setLimit(limit);
                // The count labels are one fixed first label followed by one numbered label per
                // entry, starting from 1. An option with three entries therefore gets four labels,
                // and the label at index w stands for w entries.
                List<String> counts=new ArrayList<>();
                counts.add("无限制");
                for(int w=1;w<=option.getGuiges().size();w++)
                {
                    counts.add(w+"项");
                }
                option.setCountList(counts);
                option.setChoosedCount(count);
                optionList.add(option);
            }
        }
        newFood.setOption(optionList);
    }
}
