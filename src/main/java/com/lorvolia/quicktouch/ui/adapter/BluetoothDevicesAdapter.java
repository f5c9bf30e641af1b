/*
 * Lists Printer records as rows that show each printer's name and address. createViewHolder wraps
 * a row view in a ViewHolder whose two text views are bound by id. bindViewHolder then writes the
 * Printer at that position into them.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.bean.Printer;

import java.util.List;

public class BluetoothDevicesAdapter extends BaseListAdapter<Printer, BluetoothDevicesAdapter.ViewHolder> {

    public BluetoothDevicesAdapter(List<Printer> datas) {
        super(datas);
    }

    @Override
    protected int getLayoutId() {
        return 2131558558;
    }

    @Override
    protected ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void bindViewHolder(ViewHolder holder, int position, View view) {
        Printer printer = items.get(position);
        holder.name.setText(printer.getPrintName());
        // The address line shows the value from getPrintIP.
        holder.address.setText(printer.getPrintIP());
    }

    class ViewHolder extends ButterKnifeViewHolder {

        ViewHolder(View view) {
            super(view);
        }

        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.address)
        TextView address;

    }

}
