/*
 * Adapter that lists VipUseRecordBean entries, one per row, showing balance, money and time; the
 * money text is colored red when it contains a minus sign and green otherwise.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.bean.VipUseRecordBean;

import java.util.List;

public class VipUseRecordAdaper extends BaseListAdapter<VipUseRecordBean, VipUseRecordAdaper.ViewHolder> {

    public VipUseRecordAdaper(List<VipUseRecordBean> items) {
        super(items);
    }

    @Override
    protected int getLayoutId() {
        return 2131558615;
    }

    @Override
    protected ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void bindViewHolder(ViewHolder holder, int position, View view) {
       // Reads from the inherited items list, so position must be a valid index there.
       VipUseRecordBean record=items.get(position);
       holder.balance.setText(record.getBalance());
       holder.money.setText(record.getMoney());

       // Looks for a minus anywhere in the text, e.g. "-12.50" gives red and "12.50" gives green;
       // both branches set a color, so a reused row never keeps the previous row's color.
       if (record.getMoney().contains("-")){
         holder.money.setTextColor(Color.RED);
       }else {
           holder.money.setTextColor(Color.GREEN);
       }

       holder.time.setText(record.getTime());

    }

    class ViewHolder extends ButterKnifeViewHolder {
        @BindView(R.id.money)
        TextView money;
        @BindView(R.id.account_list_balance)
        TextView balance;
        @BindView(R.id.time)
        TextView time;

        ViewHolder(View view) {
            super(view);
        }
    }
}
