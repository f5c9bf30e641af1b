/*
 * Reports type loading, a detail load that delivers a NewFood, and updates, with a string message
 * on every error.
 */
package com.lorvolia.quicktouch.mvp.view;

import com.lorvolia.quicktouch.bean.NewFood;
import com.lorvolia.quicktouch.bean.ProductType;

import java.util.List;

public interface ProductView {
    /**
     * Types arrive with a second String list beside them.
     */
    void getTypeSuccess(List<ProductType> types, List<String> list);

    void getTypeError(String msg);

    void getDetailsError(String msg);

    void getDetailsSuccess(NewFood newFood);

    void updateSuccess(String msg);

    void updateError(String msg);
}
