/*
 * Reports data loading, delete and sort; data success delivers ProductType objects with a separate
 * String list, and the rest pass strings.
 */
package com.lorvolia.quicktouch.mvp.view;

import com.lorvolia.quicktouch.bean.ProductType;

import java.util.List;

public interface ResetView {
    void getDataSuccess(List<ProductType> list, List<String> name);

    void getDataError(String msg);

    void delSuccess(String msg);

    void delError(String msg);

    void sortSuccess(String msg);

    void sortError(String msg);
}
