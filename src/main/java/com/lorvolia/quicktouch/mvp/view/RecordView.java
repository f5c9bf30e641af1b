/*
 * Delivers a Trade list on success, or an error message on failure.
 */
package com.lorvolia.quicktouch.mvp.view;

import com.lorvolia.quicktouch.bean.Trade;

import java.util.List;

public interface RecordView {
    void tradeListSuccess(List<Trade> list);

    void tradeListsError(String msg);
}
