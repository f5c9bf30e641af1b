/*
 * Reports set and type-load outcomes; type success delivers a ProductType list, and the others a
 * string.
 */
package com.lorvolia.quicktouch.mvp.view;

import com.lorvolia.quicktouch.bean.ProductType;

import java.util.List;

public interface TypeChooseView {
    void setSuccess(String msg);

    void setError(String s);

    void getTypeSuccess(List<ProductType> types);

    void getTypeError(String msg);
}
