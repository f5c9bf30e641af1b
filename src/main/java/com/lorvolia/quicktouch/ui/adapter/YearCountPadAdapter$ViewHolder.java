/*
 * Holder with month, sum, cash and mobile text views whose no-argument constructor passes null to
 * the base as the view to bind against.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.widget.TextView;

import butterknife.BindView;

import com.lorvolia.quicktouch.R;

class YearCountPadAdapter$ViewHolder extends ButterKnifeViewHolder {

    @BindView(R.id.month)
    TextView month;
    //总销售额
    @BindView(R.id.sum)
    TextView sum;
    //现金
    @BindView(R.id.cash)
    TextView cash;
    //移动支付
    @BindView(R.id.mobile)
    TextView mobile;

    protected YearCountPadAdapter$ViewHolder() {
        super(null);
    }

}
