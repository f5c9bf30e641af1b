/*
 * Shows recharge records, one row each with the time, amount and payment way, copied as text
 * straight from the Recharge bean.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import com.lorvolia.quicktouch.R;

import com.lorvolia.quicktouch.bean.Recharge;

import java.util.List;

public class RechargeAdapter extends BaseListAdapter<Recharge, RechargeAdapter.ViewHolder> {


    public RechargeAdapter(List<Recharge> items) {
        super(items);
    }

    @Override
    protected ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }



    @Override
    protected void bindViewHolder(ViewHolder holder, int position, View itemView) {
        // No formatting is applied, so the money text appears exactly as the Recharge object
        // returns it.
        Recharge recharge = items.get(position);
        holder.time.setText(recharge.getTime());
        holder.money.setText(recharge.getMoney());
        holder.way.setText(recharge.getPayWay());
    }

    @Override
    protected int getLayoutId() {
        return 2131558682;
    }

    /**
     * This holder registers no click listeners.
     */
    class ViewHolder extends ButterKnifeViewHolder {

        @BindView(R.id.time)
        TextView time;
        @BindView(2131362211)
        TextView money;
        @BindView(2131362673)
        TextView way;

        ViewHolder(View view) {
            super(view);


        }

    }


}
