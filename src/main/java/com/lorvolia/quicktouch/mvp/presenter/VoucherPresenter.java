/*
 * Lists vouchers, deletes one and marks one invalid, reporting to VoucherView. The list reply is
 * parsed into Voucher beans whose start and end dates are shortened before the view gets them. The
 * three calls use three different model methods: requestGetNew, requestPostNew and request.
 */
package com.lorvolia.quicktouch.mvp.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.lorvolia.quicktouch.bean.Voucher;
import com.lorvolia.quicktouch.listener.RequestCallback;
import com.lorvolia.quicktouch.mvp.view.VoucherView;

import java.util.List;
import java.util.Map;

public class VoucherPresenter extends BasePresenter<VoucherView> {
    public void getVoucherList(Context context, String url, Map<String,String> params){
        mModel.requestGetNew(context, url, params, new RequestCallback() {
            @Override
            public void onError(String error) {
                getView().getError(error);
            }

            @Override
            public void onSuccess(String success) {
                List<Voucher> list= JSON.parseArray(success,Voucher.class);
                // Each StartDate and EndDate is cut to its first ten characters in place. Both
                // must be non-null and at least ten characters long, or substring throws before
                // the view is called.
                for (int i=0;i<list.size();i++)
                {
                    list.get(i).setStartDate(list.get(i).getStartDate().substring(0,10));
                    list.get(i).setEndDate(list.get(i).getEndDate().substring(0,10));
                }
                getView().getSuccess(list);
            }
        });
    }
    /**
     * Goes through requestPostNew, and the reply text is passed to deleteSuccess unchanged.
     */
    public void deleteTicket(Context context, String url, Map<String, String> params) {
        mModel.requestPostNew(context, url, params, new RequestCallback() {
            @Override
            public void onError(String error) {
                getView().deleteError(error);
            }

            @Override
            public void onSuccess(String success) {
                getView().deleteSuccess(success);
            }
        });
    }
    /**
     * The reply body is ignored, and a fixed message goes to setInvalidSuccess.
     */
    public void invalidVoucher(Context context, String url, Map<String,String> params){
        mModel.request(context, url, params, new RequestCallback() {
            @Override
            public void onError(String error) {
                getView().setInvalidError(error);
            }

            @Override
            public void onSuccess(String success) {
                getView().setInvalidSuccess("设置成功");
            }
        });
    }
}
