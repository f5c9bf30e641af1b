/*
 * Shows PrintErrorRecord items as rows of order number, food count, printer name and IP, print
 * time, result and error info. The overrides supply the row layout id, build a static holder and
 * copy one record's values into its seven text views.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.bean.PrintErrorRecord;

import java.util.List;

public class PrintErrorAdapter extends BaseListAdapter<PrintErrorRecord, PrintErrorAdapter.ViewHolder> {

    public PrintErrorAdapter(List<PrintErrorRecord> items) {
        super(items);
    }

    @Override
    protected int getLayoutId() {
        return 2131558593;
    }

    @Override
    protected ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void bindViewHolder(ViewHolder holder, int position, View convertView) {
        PrintErrorRecord record = items.get(position);
        holder.orderNum.setText(record.getOrderNum());
        // Appending "" turns the count into text, so 3 is shown as "3"; if the count is an int,
        // passing it straight to setText would be read as a string resource id instead.
        holder.foodCount.setText(record.getFoodCount() + "");
        holder.printName.setText(record.getPrintName());
        holder.printIp.setText(record.getPrintIp());
        holder.printTime.setText(record.getPrintTime());
        // The result value is turned into text the same way, by concatenation with an empty
        // string.
        holder.result.setText(record.getResult() + "");
        holder.info.setText(record.getErrorInfo());
    }

    static class ViewHolder extends ButterKnifeViewHolder {
        @BindView(R.id.order_num)
        TextView orderNum;
        @BindView(R.id.food_count)
        TextView foodCount;
        @BindView(R.id.printName)
        TextView printName;
        @BindView(R.id.print_ip)
        TextView printIp;
        @BindView(R.id.print_time)
        TextView printTime;
        @BindView(R.id.result)
        TextView result;
        @BindView(R.id.info)
        TextView info;

        ViewHolder(View itemView) {
            super(itemView);

        }

    }
}
