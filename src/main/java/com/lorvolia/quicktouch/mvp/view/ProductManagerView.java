/*
 * Defines callbacks for a product list, a Sale lookup, type loading, a set action and updates.
 * Everything is string-based except the list, Sale and type results.
 */
package com.lorvolia.quicktouch.mvp.view;

import com.lorvolia.quicktouch.bean.Product;
import com.lorvolia.quicktouch.bean.ProductType;
import com.lorvolia.quicktouch.bean.Sale;

import java.util.List;

public interface ProductManagerView {
    void getList(List<Product> data);

    void getSaleSuccess(Sale sale);

    void getSaleError(String msg);

    void getError(String msg);

    void getType(List<ProductType> list, List<String> name);

    /**
     * Unlike the argument-free noMoreData in other views, this one takes a message.
     */
    void noMoreData(String msg);

    void setSuccess(String msg);

    void setError(String msg);

    void updateSuccess(String msg);

    void updateError(String msg);


}
