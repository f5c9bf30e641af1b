/*
 * Defines callbacks for a Voucher list load, setting invalid and deleting; only the list success
 * carries objects, and the rest receive strings.
 */
package com.lorvolia.quicktouch.mvp.view;

import com.lorvolia.quicktouch.bean.Voucher;

import java.util.List;

public interface VoucherView {

    void getSuccess(List<Voucher> list);

    void getError(String msg);

    void setInvalidSuccess(String s);

    void setInvalidError(String msg);

    void deleteSuccess(String s);

    void deleteError(String msg);
}
