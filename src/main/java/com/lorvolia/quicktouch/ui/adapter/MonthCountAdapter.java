/*
 * Renders one row per CountDay. It shows the date, the total, cash and online income passed
 * through MoneyFormatter, three order counts with a 单 suffix, and three bars whose progress comes
 * directly from the item's percentage getters. Each row uses only its own item, and nothing is
 * computed across items.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvolia.quicktouch.MoneyFormatter;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.bean.CountDay;

import java.util.List;

public class MonthCountAdapter extends BaseListAdapter<CountDay, MonthCountAdapter.ViewHolder> {

    public MonthCountAdapter(List<CountDay> items) {
        super(items);
    }

    @Override
    protected ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    /**
     * Amounts are concatenated into a string before MoneyFormatter.format, so a sum of 12.5 is
     * passed as "12.5". The counts go through %d, which requires integer types; a floating value
     * would throw IllegalFormatConversionException.
     */
    @SuppressLint("DefaultLocale")
    @Override
    protected void bindViewHolder(ViewHolder holder, int position, View view) {
        // The bar values get no scaling here, and ProgressBar clamps setProgress to its own range,
        // so a percentage above the bar's maximum shows as a full bar.
        CountDay data = items.get(position);
        holder.date.setText(data.getDate());

        //设置今天的总金额
        holder.sum.setText(MoneyFormatter.format("" + data.getToday_sum()));

        //今天的现金收入
        holder.cash.setText(MoneyFormatter.format("" + data.getToday_cash_sum()));

        //今天的移动支付收入
        holder.mobile.setText(MoneyFormatter.format("" + data.getToday_online_sum()));

        //今天的订单总数
        holder.count.setText(String.format("%d单", data.getToday_count()));

        //今天的移动支付单数
        holder.onlineCount.setText(String.format("%d单", data.getToday_online_count()));

        //今天的现金支付单数
        holder.cashCount.setText(String.format("%d单", data.getToday_cash_count()));

        //设置进度
        holder.sumBar.setProgress(data.getSumPer());

        //现金支付百分比
        holder.cashBar.setProgress(data.getCashPer());

        //移动支付百分比
        holder.mobileBar.setProgress(data.getOnlinePer());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_month_income;
    }

    /**
     * Its fields are assigned from the row view by MonthCountAdapter$ViewHolder_ViewBinding.
     */
    class ViewHolder extends ButterKnifeViewHolder {
        @BindView(R.id.date)
        TextView date;

        @BindView(R.id.sumBar)
        ProgressBar sumBar;

        @BindView(R.id.sum)
        TextView sum;

        //总的订单数量
        @BindView(R.id.count)
        TextView count;

        //现金订单数量
        @BindView(R.id.cashCount)
        TextView cashCount;

        //手机支付订单数量
        @BindView(R.id.onlineCount)
        TextView onlineCount;

        //现金收入条形图
        @BindView(R.id.cashBar)
        ProgressBar cashBar;

        //现金收入
        @BindView(R.id.cash)
        TextView cash;

        //手机支付收入条形图
        @BindView(R.id.mobileBar)
        ProgressBar mobileBar;

        //手机支付收入
        @BindView(R.id.mobile)
        TextView mobile;

        ViewHolder(View view) {
            super(view);
        }
    }
}
