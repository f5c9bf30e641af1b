/*
 * Lists RankFood entries with two pairs of figures per row, push count with push total and count
 * with total sum, and passes both money values through MoneyFormatter.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvolia.quicktouch.MoneyFormatter;
import com.lorvolia.quicktouch.bean.RankFood;

import java.util.List;

public class RankPushFoodAdapter extends BaseListAdapter<RankFood, RankPushFoodAdapter.ViewHolder> {

    public RankPushFoodAdapter(List<RankFood> items) {
        super(items);
    }

    @Override
    protected ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    /**
     * The lint warning is silenced because %d formatting here uses the default locale.
     */
    @SuppressLint("DefaultLocale")
    @Override
    protected void bindViewHolder(ViewHolder holder, int position, View itemView) {
        RankFood rankFood = items.get(position);
        holder.fname.setText(rankFood.getName());
        // %d needs an integer value from getPushCount and getCount; a floating-point value would
        // make String.format throw.
        holder.puchCount.setText(String.format("%d", rankFood.getPushCount()));
        // Concatenating with "" turns the amount into text, since MoneyFormatter.format is given a
        // string here.
        holder.pushTotal.setText(MoneyFormatter.format(rankFood.getPushTotal() + ""));
        holder.count.setText(String.format("%d", rankFood.getCount()));
        holder.total.setText(MoneyFormatter.format(rankFood.getSum() + ""));
    }

    @Override
    protected int getLayoutId() {
        return 2131558597;
    }

    static class ViewHolder extends ButterKnifeViewHolder {

        @BindView(2131362059)
        TextView fname;
        @BindView(2131362331)
        TextView puchCount;
        @BindView(2131361989)
        TextView count;
        @BindView(2131362340)
        TextView pushTotal;
        @BindView(2131362598)
        TextView total;

        ViewHolder(View view) {
            super(view);
        }
    }


}
