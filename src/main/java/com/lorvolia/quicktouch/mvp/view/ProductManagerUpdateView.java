/*
 * Defines callbacks for product and type loads, type add, type rename and delete, with string
 * messages for outcomes other than the two loads.
 */
package com.lorvolia.quicktouch.mvp.view;

import com.lorvolia.quicktouch.bean.Product;
import com.lorvolia.quicktouch.bean.ProductType;

import java.util.List;

public interface ProductManagerUpdateView {

    void getFoods(List<Product> list);

    void getError(String msg);

    void addTypeSuccess(String msg);

    /**
     * ProductType objects arrive alongside a separate String list given as the second argument.
     */
    void getType(List<ProductType> list, List<String> name);

    void updateTypeNameSuccess(String msg);

    void updateTypeNameError(String msg);

    void delSuccess(String msg);

    void delError(String msg);
}
