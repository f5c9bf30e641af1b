/*
 * Lists Printer records and sends row actions to the owning PrintActivity. Binding writes the
 * printer's name, its Rname in full-width brackets, its IP, connection type, paper width and copy
 * type, and stores the row position in the holder; onClick then passes that position to editPrint,
 * setPrintType or showDeleteDialog, chosen by the clicked view's id.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.bean.Printer;
import com.lorvolia.quicktouch.ui.activity.PrintActivity;

import java.util.List;

public class PrintAdapter extends BaseListAdapter<Printer, PrintAdapter.ViewHolder> {

    PrintActivity activity;

    public PrintAdapter(PrintActivity activity, List<Printer> items) {
        super(items);
        this.activity = activity;
    }

    @Override
    protected int getLayoutId() {
        return 2131558590;
    }

    @Override
    protected ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void bindViewHolder(ViewHolder holder, int position, View convertView) {
        // Storing the position on every bind keeps clicks aimed at the printer this row now shows.
        holder.setPosition(position);
        Printer print = items.get(position);

        holder.printName.setText(print.getPrintName());
        holder.other.setText("（"+print.getRname()+"）");
        holder.ip.setText(print.getPrintIP());
        // An empty or null IsWifi leaves con as it was; exactly "1" gives the network-port label,
        // and any other value gives the Bluetooth label.
        if (!TextUtils.isEmpty(print.getIsWifi())) {
            if (print.getIsWifi().equals("1")) {
                holder.con.setText("网口打印");
            } else {
                holder.con.setText("蓝牙打印");
            }
        }

        // Print size 0 shows 58mm; any other value, such as 1, shows 80mm.
        if (print.getPrintSize() == 0) {
            holder.size.setText("58mm");
        } else {
            holder.size.setText("80mm");
        }
        // Printcouplet 1 gives the kitchen copy, 2 gives kitchen and customer copies, and any
        // other value, 0 included, gives the customer copy.
        if (print.getPrintcouplet() == 1) {
            holder.type.setText("厨房联");
        } else if (print.getPrintcouplet() == 2) {
            holder.type.setText("厨房联/客户联");
        } else {
            holder.type.setText("客户联");
        }
    }

    class ViewHolder extends ButterKnifeViewHolder implements View.OnClickListener {
        @BindView(R.id.printName)
        TextView printName;
        @BindView(R.id.ip)
        TextView ip;
        @BindView(R.id.size)
        TextView size;
        @BindView(R.id.type)
        TextView type;
        @BindView(R.id.con)
        TextView con;
        @BindView(R.id.info)
        TextView info;
        @BindView(R.id.fendan)
        TextView fendan;
        @BindView(R.id.delete)
        TextView delete;
        @BindView(R.id.other)
        TextView other;

        int position;

        public void setPosition(int position) {
            this.position = position;
        }

        ViewHolder(View itemView) {
            super(itemView);
            // Only info, delete and fendan get this listener, so only their ids reach onClick.
            info.setOnClickListener(this);
            delete.setOnClickListener(this);
            fendan.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.info:
                    activity.editPrint(position);
                    break;
                case R.id.fendan:
                    activity.setPrintType(position);
                    break;
                case R.id.delete:
                    activity.showDeleteDialog(position);
                    break;
            }
        }
    }
}
