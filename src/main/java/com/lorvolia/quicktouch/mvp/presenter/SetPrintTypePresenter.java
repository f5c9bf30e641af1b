/*
 * Builds the list of dish categories for a PrintTypeView, each with a check flag, and sends
 * category updates. getProduceType reads all categories from listDT, then sets the flag on those
 * that also appear in the response's list array. updatePrintType just forwards the raw reply.
 */
package com.lorvolia.quicktouch.mvp.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lorvolia.quicktouch.bean.Print.DishType;
import com.lorvolia.quicktouch.bean.Print.Print_DishBean;
import com.lorvolia.quicktouch.listener.RequestCallback;
import com.lorvolia.quicktouch.util.GsonUtil;
import com.lorvolia.quicktouch.mvp.view.PrintTypeView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SetPrintTypePresenter extends BasePresenter<PrintTypeView> {
    public void getProduceType(Context context, String reqUrl, Map<String, String> params) {
        mModel.request(context, reqUrl, params, new RequestCallback() {
            @Override
            public void onSuccess(String response) {
                JSONObject jsonObjectAll = JSON.parseObject(response);
                JSONArray jsonArray = jsonObjectAll.getJSONArray("listDT");
                List<DishType> types = new ArrayList<>();
                if (jsonArray.size() > 0) {
                    for (int i = 0; i < jsonArray.size(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        DishType dishType = new DishType();
                        dishType.setId(jsonObject.getInteger("Dtid"));
                        // Every category starts with isCheck 2, and only those matched below
                        // become 1, so these are the only two values the view receives.
                        dishType.setIsCheck("2");
                        dishType.setName(jsonObject.getString("DishesTypeName"));
                        types.add(dishType);
                    }
                }
                // The list field is taken as raw JSON text and wrapped under a data key so that
                // GsonUtil can map it onto Print_DishBean, whose data holds entries with a string
                // Dtid.
                String json = "{\"data\":" + jsonObjectAll.getString("list") + "}";
                Print_DishBean print_dishBean = new Print_DishBean();
                print_dishBean = GsonUtil.fromJson(json, Print_DishBean.class);
                if (print_dishBean.data.size() > 0) {
                    for (int j = 0; j < types.size(); j++) {
                        for (int k = 0; k < print_dishBean.data.size(); k++) {
                            // Dtid is a string in the Gson bean, so it is parsed to int before
                            // being compared with the category id; the first match sets the flag
                            // and breaks. Example: categories 4, 5 and 9 with a list holding Dtid
                            // 5 leave 4 and 9 at 2 and set 5 to 1.
                            if (types.get(j).getId() == Integer.parseInt(print_dishBean.data.get(k).getDtid())) {
                                DishType type = types.get(j);
                                type.setIsCheck("1");
                                break;
                            }
                        }
                    }
                }

                getView().getTypeSuccess(types);
            }

            @Override
            public void onError(String reson) {
                getView().getError(reson);
            }
        });
    }


    public void updatePrintType(Context context, String reqUrl, Map<String, String> params) {
        mModel.request(context, reqUrl, params, new RequestCallback() {
            @Override
            public void onSuccess(String response) {
                getView().updateSuccess(response);
            }

            @Override
            public void onError(String reson) {
                getView().updateError(reson);
            }
        });
    }
}
