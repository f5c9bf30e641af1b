/*
 * Shows Printer items as one-line rows of name, IP in parentheses and remark.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.bean.Printer;

import java.util.List;

public class PrinterErrorAdapter extends BaseListAdapter<Printer, PrinterErrorAdapter.ViewHolder> {

    public PrinterErrorAdapter(List<Printer> items) {
        super(items);
    }

    @Override
    protected int getLayoutId() {
        return 2131558591;
    }

    @Override
    protected ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void bindViewHolder(ViewHolder holder, int position, View convertView) {
        // With an empty list nothing is written and the row keeps whatever text it had; otherwise
        // position must be a valid index.
        if (items.size() > 0) {
            Printer mprinter = items.get(position);
            // A printer named K1 with IP value X and remark "offline" shows "K1(X) offline"; a
            // null part prints as "null".
            holder.printName.setText(mprinter.getPrintName() + "(" + mprinter.getPrintIP() + ") " + mprinter.getRemark());
        }
    }

    class ViewHolder extends ButterKnifeViewHolder {
        @BindView(R.id.printName)
        TextView printName;

        ViewHolder(View itemView) {
            super(itemView);

        }
    }
}
