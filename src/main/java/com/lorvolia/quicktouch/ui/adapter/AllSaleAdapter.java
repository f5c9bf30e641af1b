/*
 * Shows a list of Sale records, one row per sale. getLayoutId names the row layout,
 * createViewHolder wraps a row view in a ViewHolder, and bindViewHolder fills that holder from the
 * Sale at the given position. The fill writes a time span built from the start and end times, plus
 * the getCount and getOver values.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import com.lorvolia.quicktouch.R;

import com.lorvolia.quicktouch.bean.Sale;

import java.util.List;

public class AllSaleAdapter extends BaseListAdapter<Sale, AllSaleAdapter.ViewHolder> {

    public AllSaleAdapter(List<Sale> datas) {
        super(datas);
    }

    @Override
    protected int getLayoutId() {
        return 2131558556;
    }

    @Override
    protected ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @SuppressLint("DefaultLocale")
    @Override
    protected void bindViewHolder(ViewHolder holder, int position, View view) {

        Sale sale = items.get(position);
        // Joins start and end with the character 至, so a sale from 10:00 to 12:00 reads "10:00 至
        // 12:00"; a null time prints as "null".
        holder.time.setText(String.format("%s 至 %s", sale.getStartTime(), sale.getEndTime()));
        holder.discount.setText(sale.getCount());
        holder.over.setText(sale.getOver());

    }

    @SuppressWarnings("WeakerAccess")
    class ViewHolder extends ButterKnifeViewHolder {

        ViewHolder(View view) {
            super(view);
        }

        @BindView(R.id.time)
        TextView time;
        @BindView(2131362023)
        TextView discount;
        @BindView(2131362271)
        TextView over;
    }
}
