/*
 * Lists RankFood entries as a ranking table of rank, name, count and formatted sum, with the rank
 * taken from list order rather than from the data.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvolia.quicktouch.MoneyFormatter;
import com.lorvolia.quicktouch.bean.RankFood;

import java.util.List;

public class RankFoodAdapter extends BaseListAdapter<RankFood, RankFoodAdapter.ViewHolder> {


    public RankFoodAdapter(List<RankFood> items) {
        super(items);
    }

    @Override
    protected ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void bindViewHolder(ViewHolder holder, int position, View itemView) {
        RankFood rankFood = items.get(position);
        // Rank is 1-based, so the item at position 0 shows 1 and position 4 shows 5; the order of
        // items alone decides the ranks shown.
        holder.rank.setText(String.valueOf(position + 1));
        holder.name.setText(rankFood.getName());
        holder.count.setText(String.valueOf(rankFood.getCount()));
        String s = String.valueOf(rankFood.getSum());
        // An empty string form of the sum shows 0.00 directly; any other text goes through
        // MoneyFormatter.
        if (TextUtils.isEmpty(s)) {
            holder.sum.setText("0.00");
        } else {
            holder.sum.setText(MoneyFormatter.format(s));
        }

    }

    @Override
    protected int getLayoutId() {
        return 2131558596;
    }

    class ViewHolder extends ButterKnifeViewHolder {

        @BindView(2131362350)
        TextView rank;
        @BindView(2131362220)
        TextView name;
        @BindView(2131361989)
        TextView count;
        @BindView(2131362519)
        TextView sum;

        ViewHolder(View view) {
            super(view);
        }

    }


}
