/*
 * Defines callbacks for loading foods and types, loading pushed products, and adding or deleting a
 * push.
 */
package com.lorvolia.quicktouch.mvp.view;

import com.lorvolia.quicktouch.bean.Product;
import com.lorvolia.quicktouch.bean.ProductType;

import java.util.List;

public interface PushFoodView {

    void getFoodsSuccess(List<Product> foods);

    void getFoodsError(String msg);

    /**
     * Type results come as ProductType objects plus a separate String list.
     */
    void getType(List<ProductType> types, List<String> list);

    void getError(String msg);

    /**
     * Pushed products arrive as a Product list, the same element type as the foods list.
     */
    void getPushFoodSuccess(List<Product> products);

    void getPushFoodError(String msg);

    void addPushSuccess(String msg);

    void addPushError(String msg);

    void deletePushSuccess(String msg);

    void deletePushError(String msg);


}
