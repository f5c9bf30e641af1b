/*
 * Defines callbacks for a Sale list load and an invalid action; all callbacks except the list
 * success receive a string.
 */
package com.lorvolia.quicktouch.mvp.view;

import com.lorvolia.quicktouch.bean.Sale;

import java.util.List;

public interface SaleListView {
    void getSaleSuccess(List<Sale> sales);

    void getSaleError(String msg);

    void invalidSuccess(String s);

    void invalidError(String msg);
}
