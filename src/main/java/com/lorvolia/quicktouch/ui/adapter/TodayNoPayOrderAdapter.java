/*
 * Shows one row per Order in a list of orders, used with an OtherOrderFragment that is kept in a
 * public field. For each row, bindViewHolder maps the desk code to a label and builds a nested
 * TodayOrderFoodAdapter for the order's dishes. It attaches a click listener carrying this adapter
 * and the row position, then fills in the order time, serial number and total. It also shows an
 * error or refund text when showErrmsg is on, and picks a pay-type icon. The view fields come from
 * ViewHolder, which TodayNoPayOrderAdapter$ViewHolder_ViewBinding fills.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvolia.quicktouch.MoneyFormatter;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.bean.Order;
import com.lorvolia.quicktouch.ui.fragment.OtherOrderFragment;
import com.lorvolia.quicktouch.view.NoScrollListView;

import java.util.List;

public class TodayNoPayOrderAdapter extends BaseListAdapter<Order, TodayNoPayOrderAdapter.ViewHolder> {
    public OtherOrderFragment fragment;
    /**
     * Starts false, so the errmsg view is hidden until setShowErrmsg(true) is called.
     */
    private boolean showErrmsg;

    /**
     * Only stores the flag; rows already on screen change only when they are bound again.
     */
    public void setShowErrmsg(boolean showErrmsg) {
        this.showErrmsg = showErrmsg;
    }

    public TodayNoPayOrderAdapter(OtherOrderFragment fragment, List<Order> list) {
        super(list);
        this.fragment = fragment;
    }

    @Override
    protected ViewHolder createViewHolder(View convertView) {
        return new ViewHolder(convertView);
    }

    @Override
    protected int getLayoutId() {
        return 2131558609;

    }

    @SuppressLint("DefaultLocale")
    @Override
    protected void bindViewHolder(ViewHolder holder, int position, View convertView) {
        // 获取当前选择的父item的数据对象
        Order item = items.get(position);
        //获取订单点餐类型
        if (item.getDesk().equals("QRCode") || item.getDesk().equals("SELFORDER")) {
            // The desk codes QRCode and SELFORDER both show as "自取", WMQRCode shows as "外卖", and
            // any other code is shown as it stands.
            holder.table.setText("自取");
        } else if (item.getDesk().equals("WMQRCode")) {
            holder.table.setText("外卖");
        } else {
            holder.table.setText(String.format("%s", item.getDesk()));
        }


        //获取订单产品列表
        List<Order.DetailsBean> list_food = item.getDetails();
        // With null or empty details, the inner list's adapter is cleared so no old dishes show.
        if (list_food != null && list_food.size() > 0) {
            //初始化子item的适配器
            TodayOrderFoodAdapter adapter = new TodayOrderFoodAdapter(list_food);
            //给子item设置适配器
            holder.lv.setAdapter(adapter);
        } else {
            holder.lv.setAdapter(null);
        }
        // A new listener is set on every bind, so a recycled row view gets the position of the
        // order it now shows.
        holder.lv.setOnItemClickListener(new TodayOrderItemClickListener(TodayNoPayOrderAdapter.this, position));
        //下单日期
        String timeDateStr = item.getAddDate().substring(item.getAddDate().indexOf("T") + 1, item.getAddDate().indexOf("."));
        // Keeps only the text between the first "T" and the first "." of addDate. For example,
        // "xxxxT12:30:45.123" gives "12:30:45". A "." is required, because indexOf returns -1
        // without one and substring then throws.
        holder.orderDate.setText(String.format("下单时间：%s", timeDateStr));
        //订单流水号
        holder.lsh.setText(String.format("%d", item.getSerialNumber()));
        //订单金额
        holder.total.setText(MoneyFormatter.format(item.getTotal() + ""));


        // Pay state 3 shows "已退款". Any other state shows the order's own errmsg.
        if (showErrmsg) {
            holder.errmsg.setVisibility(View.VISIBLE);
            // 支付状态 3 表示已退款
            if (item.getPayState() == 3) {
                holder.errmsg.setText("已退款");
            } else
                holder.errmsg.setText(item.getErrmsg());
        } else {
            // INVISIBLE rather than GONE, so the row keeps the space of the errmsg view.
            holder.errmsg.setVisibility(View.INVISIBLE);
        }
        // 按支付方式显示对应图标
        if (item.getPayType() == 7) {
            holder.paytype.setImageResource(2131231078);
        } else if (item.getPayType() == 8) {
            holder.paytype.setImageResource(2131231080);
        } else {
            holder.paytype.setImageResource(2131231079);
        }
    }

    class ViewHolder extends ButterKnifeViewHolder implements View.OnClickListener {
        @BindView(R.id.today_order_paytype)
        ImageView paytype;
        @BindView(R.id.today_order_sum)
        TextView total;


        @BindView(R.id.lsh)
        TextView lsh;

        @BindView(R.id.order_desk)
        TextView table;
        @BindView(R.id.today_order_lv)
        NoScrollListView lv;
        @BindView(R.id.today_order_ordertime1)
        TextView orderDate;
        @BindView(R.id.errmsg)
        TextView errmsg;

        int index = 0;

        ViewHolder(View convertView) {
            super(convertView);
        }


        @Override
        public void onClick(View v) {
            switch (v.getId()) {

                default:
                    break;
            }
        }
    }


}
