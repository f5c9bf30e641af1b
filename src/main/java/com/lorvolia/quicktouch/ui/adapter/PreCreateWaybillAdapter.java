/*
 * Fills one row per pre-created waybill with the logistics name, the distance from its
 * PreCreateWaybillIstd followed by 米, and that waybill's pay amount passed through
 * MoneyFormatter.format with 元 appended.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.content.Context;

import com.chad.library.a.a.h;
import com.lorvolia.quicktouch.MoneyFormatter;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.bean.PreCreateOrderWaybills;

import java.util.List;

public class PreCreateWaybillAdapter extends EmptyViewAdapter<PreCreateOrderWaybills> {

    private  int mode = 0;
    public PreCreateWaybillAdapter(int layoutResId, List<PreCreateOrderWaybills> data, Context context) {
        super(layoutResId, data, context);
    }

    @Override
    protected void convert(h helper, PreCreateOrderWaybills item) {
        // getPreCreateWaybillIstd is read twice per row, once for distance and once for amount;
        // e.g. a distance of 1200 gives 配送距离：1200米.
        helper.a(R.id.delivery_name, item.getLogisticsName())
                .a(R.id.logistics_distance,"配送距离："+item.getPreCreateWaybillIstd().getDistance()+"米")
                .a(R.id.productPrice,MoneyFormatter.format(""+item.getPreCreateWaybillIstd().getPay_amount())+"元");

    }
}
