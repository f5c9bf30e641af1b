/*
 * Adapter showing one YearBean per row, month by month: the month label, the total, cash and
 * online amounts, their order counts and a progress bar for each amount. A masked flag, turned on
 * by maskValues, makes every bind replace amounts and counts with asterisks and empty the bars
 * while the month still shows. The fragment passed to the constructor is kept in a field.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvolia.quicktouch.MoneyFormatter;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.bean.YearBean;
import com.lorvolia.quicktouch.ui.fragment.CountYearFragment;

import java.util.List;

public class YearCountAdapter extends BaseListAdapter<YearBean,YearCountAdapter.ViewHolder> {

    private CountYearFragment fragment;

    /**
     * Starts false; maskValues is the only setter and nothing here clears it, so masking lasts for
     * this adapter's life.
     */
    private boolean masked = false;

    public YearCountAdapter(CountYearFragment fragment,List<YearBean> items) {
        super(items);
        this.fragment = fragment;
    }

    /**
     * notifyDataSetChanged makes the visible rows bind again, so the asterisks appear at once
     * instead of only on rows scrolled in later.
     */
    public void maskValues(){
        this.masked = true;
        notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return 2131558619;
    }

    @Override
    protected ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    /**
     * Order counts use default-locale String.format, and the lint warning for that is suppressed.
     */
    @SuppressLint("DefaultLocale")
    @Override
    protected void bindViewHolder(ViewHolder hodler, int position, View convertView) {
        YearBean bean = items.get(position);
        hodler.month.setText(bean.getMonth());
        // Masked rows still set every view, with bars at 0, so a recycled row never shows real
        // figures from its last bind.
        if (masked){
            hodler.sum.setText("*");
            hodler.count.setText("*");
            hodler.sumBar.setProgress(0);

            hodler.cash.setText("*");
            hodler.cashCount.setText("*");
            hodler.cashBar.setProgress(0);

            hodler.mobile.setText("*");
            hodler.onlineCount.setText("*");
            hodler.mobileBar.setProgress(0);
        }else {
            // Counts read like this: 12 becomes 12单; each bar's progress comes straight from the
            // bean's per value for that amount.
            hodler.sum.setText(MoneyFormatter.format(bean.getOrderTotal()));
            hodler.count.setText(String.format("%d单",bean.getOrderCount()));
            hodler.sumBar.setProgress(bean.getSumPer());

            hodler.cash.setText(MoneyFormatter.format(bean.getCashTotal()));
            hodler.cashCount.setText(String.format("%d单",bean.getCashCount()));
            hodler.cashBar.setProgress(bean.getCashPer());

            hodler.mobile.setText(MoneyFormatter.format(bean.getOnlineTotal()));
            hodler.onlineCount.setText(String.format("%d单",bean.getOnlineCount()));
            hodler.mobileBar.setProgress(bean.getOnlinePer());
        }
    }

    class ViewHolder extends ButterKnifeViewHolder {

        @BindView(R.id.count)   //总数量
        TextView count;
        @BindView(R.id.month)   //月份
        TextView month;
        @BindView(R.id.sum)     //总金额
        TextView sum;

        @BindView(R.id.cash)    //现金
        TextView cash;          //现金金额
        @BindView(R.id.cashCount) //现金数量
        TextView cashCount;
        @BindView(R.id.onlineCount) //线上数量
        TextView onlineCount;

        @BindView(R.id.mobile)      //移动支付
        TextView mobile;
        @BindView(R.id.mobileBar)   //移动支付进度
        ProgressBar mobileBar;
        @BindView(R.id.cashBar)     //现金进度
        ProgressBar cashBar;
        @BindView(R.id.sumBar)      //总金额进度
        ProgressBar sumBar;

        ViewHolder(View view) {
            super(view);
        }
    }
}
