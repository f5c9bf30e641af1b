/*
 * Adapter showing one Voucher per row with validity dates, remaining and total counts, face value,
 * claim and use thresholds and days valid. Two flags, both false until set through setShowChart
 * and setShowDelete, decide whether each row's chart and delete views appear and get click
 * listeners; bindViewHolder reads them every time a row is bound.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvolia.quicktouch.MoneyFormatter;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.bean.Voucher;

import java.util.List;

public class VoucherAdapter extends BaseListAdapter<Voucher, VoucherAdapter.ViewHolder> {

    //是否显示图表
    private boolean showChart;
    //是否显示删除
    private boolean showDelete;


    public VoucherAdapter(List<Voucher> items) {
        super(items);
    }

    /**
     * Only rows bound after this call see the new value; nothing here asks the list to redraw.
     */
    public void setShowChart(boolean showChart) {
        this.showChart = showChart;
    }

    /**
     * As with setShowChart, existing rows change only when they are bound again.
     */
    public void setShowDelete(boolean showDelete){
        this.showDelete=showDelete;
    }

    @Override
    protected int getLayoutId() {
        return 2131558565;
    }

    @Override
    protected ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    /**
     * Formats use the default locale, and the lint warning for that is suppressed; e.g. number 3
     * and givenumber 10 give 剩3张/共10张, and ticketday 30 gives 30天有效.
     */
    @SuppressLint("DefaultLocale")
    @Override
    protected void bindViewHolder(ViewHolder holder, int position, View view) {
        Voucher voucher = items.get(position);
        //显示有效期
        holder.time.setText(String.format("%s至%s", voucher.getStartDate(), voucher.getEndDate()));
        //显示张数
        holder.count.setText(String.format("剩%d张/共%d张", voucher.getNumber(),voucher.getGivenumber()));
        //显示面额
        if (voucher.getTickettype() == 1) {
            // Ticket type 1 shows a single price; every other type shows a min~max range, both
            // ends formatted with MoneyFormatter.
            holder.money.setText(String.format("%s元代金券", MoneyFormatter.format(voucher.getPrice())));
        } else {
            holder.money.setText(String.format("%s~%s随机代金券", MoneyFormatter.format(voucher.getMin()), MoneyFormatter.format(voucher.getMax())));
        }
        //满多少领取
        holder.give.setText(String.format("满%s元领取", MoneyFormatter.format(voucher.getGive())));
        //满多少使用
        holder.use.setText(String.format("满%s元使用", MoneyFormatter.format(voucher.getLimit())));
        //天数
        holder.day.setText(String.format("%d天有效", voucher.getTicketday()));
        //是否显示图表
        if (showChart) {
            holder.chart.setVisibility(View.VISIBLE);
            // A new listener is made on each bind and gets this adapter plus the voucher of this
            // row.
            holder.chart.setOnClickListener(new VoucherChartClickListener(this, voucher));
        } else {
            // Set to GONE rather than just skipping the listener, so a recycled row that showed
            // the chart hides it.
            holder.chart.setVisibility(View.GONE);
        }
        //是否显示删除
        if (showDelete) {
            holder.delete.setVisibility(View.VISIBLE);
            // This listener receives the adapter and the row's position rather than the voucher.
            holder.delete.setOnClickListener(new VoucherActivityClickListener(this, position));
        } else {
            holder.delete.setVisibility(View.GONE);
        }
    }

    class ViewHolder extends ButterKnifeViewHolder {
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.count)
        TextView count;
        @BindView(R.id.money)
        TextView money;
        @BindView(R.id.use)
        TextView use;
        @BindView(R.id.give)
        TextView give;
        @BindView(R.id.day)
        TextView day;
        @BindView(R.id.chart)
        TextView chart;
        @BindView(R.id.delete)
        TextView delete;

        ViewHolder(View view) {
            super(view);
        }
    }
}
