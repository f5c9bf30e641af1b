/*
 * Shows cloud printers as rows with name, serial text, brand label, paper size and copy type, plus
 * four action views. bindViewHolder stores the row position in the holder and fills the text from
 * the Printer at that position. Each of the four action views forwards clicks to the hosting
 * CloudPrinterActivity, passing that stored position. The adapter's context must therefore be a
 * CloudPrinterActivity.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.bean.Printer;
import com.lorvolia.quicktouch.constants.PrintModes;
import com.lorvolia.quicktouch.ui.activity.cloud.CloudPrinterActivity;

import java.util.List;

public class CloudPrinterAdapter extends BaseListAdapter<Printer, CloudPrinterAdapter.ViewHolder> {

    public CloudPrinterAdapter(List<Printer> datas) {
        super(datas);
    }

    @Override
    protected int getLayoutId() {
        return 2131558564;
    }

    @Override
    protected ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void bindViewHolder(ViewHolder holder, int position, View view) {
        // The position is stored on every bind because a reused row view must report its current
        // row when clicked, not the row it showed before.
        holder.setPosition(position);
        Printer printer = items.get(position);

        // The SN line shows getPrintIP, for example "（SN：ABC123)".
        holder.sn.setText(String.format("（SN：%s)", printer.getPrintIP()));
        holder.printName.setText(printer.getPrintName());

        // The network settings action is visible only for the SUNMI_CLOUD mode and is hidden for
        // every other mode.
        holder.wifi.setVisibility(!printer.getIsWifi().equals(PrintModes.SUNMI_CLOUD) ? View.GONE : View.VISIBLE);
        // Each of the three known modes selects its own brand label.
        if (printer.getIsWifi().equals(PrintModes.SUNMI_CLOUD)) {
            holder.brand.setText("商米云");
        } else if (printer.getIsWifi().equals(PrintModes.FEIE_CLOUD)) {
            holder.brand.setText("飞鹅云");
        } else if (printer.getIsWifi().equals(PrintModes.WECHAT_PAY)) {
            holder.brand.setText("微信支付");
        }

        // A print size of 0 shows "58mm", and any other value shows "80mm".
        holder.size.setText(printer.getPrintSize() == 0 ? "58mm" : "80mm");

        // A value of 1 shows the kitchen copy and 2 shows both kitchen and customer copies. Any
        // other value, including 0, shows the customer copy.
        if (printer.getPrintcouplet() == 1) {
            holder.type.setText("厨房联");
        } else if (printer.getPrintcouplet() == 2) {
            holder.type.setText("厨房联/客户联");
        } else {
            holder.type.setText("客户联");
        }

    }

    class ViewHolder extends ButterKnifeViewHolder implements View.OnClickListener {

        /**
         * The listeners are attached once here and reused across binds, so the bound fields must
         * already be set when this runs.
         */
        ViewHolder(View view) {
            super(view);
            update.setOnClickListener(this);
            unbind.setOnClickListener(this);
            wifi.setOnClickListener(this);
            printType.setOnClickListener(this);
        }

        //      printName  打印机名称
//        sn      打印机编号
//        size    尺寸
//        type    打印类型
//        brand   品牌
//        update  编辑
//        unbind  解绑
//        wifi    网络设置
//        printType 更改访问类型
        @BindView(R.id.print_name)
        TextView printName;
        @BindView(R.id.size)
        TextView size;
        @BindView(R.id.type)
        TextView type;
        @BindView(R.id.update)
        TextView update;
        @BindView(R.id.brand)
        TextView brand;
        @BindView(R.id.unbind)
        TextView unbind;
        @BindView(R.id.sn)
        TextView sn;
        @BindView(R.id.wifi)
        TextView wifi;
        @BindView(R.id.print_type)
        TextView printType;

        @Override
        public void onClick(View v) {
            // The click is dispatched by the id of the clicked view, and ids other than these four
            // do nothing. Each branch casts context, which throws ClassCastException if the
            // adapter was built outside a CloudPrinterActivity.
            switch (v.getId()){
                case R.id.print_type:
                    ((CloudPrinterActivity)context).openPrintTypeSettings(position);
                    break;
                case R.id.unbind:
                    ((CloudPrinterActivity)context).confirmUnbind(position);
                    break;
                case R.id.update:
                    ((CloudPrinterActivity)context).openPrinterEdit(position);
                    break;
                case R.id.wifi:
                    ((CloudPrinterActivity)context).openWifiConfig(position);
                    break;
            }
        }

        /**
         * The row index last given by setPosition. onClick reads it so the activity knows which
         * printer the clicked row shows.
         */
        int position;

        public void setPosition(int position) {
            this.position = position;
        }
    }

}
