/*
 * Shows take-out orders for TakeOutOrderActivity, one row per Order with its number, customer
 * details, total, pay time, status and a nested list of its items. bindViewHolder fills the row
 * and gives the nested list a fresh TodayOrderFoodAdapter over the order's details. The order
 * status decides the status text and whether the call and status buttons show. Taps on those
 * buttons reach the activity through the holder's onClick, which reads the order at the position
 * saved during bind.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvolia.quicktouch.MoneyFormatter;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.bean.Order;
import com.lorvolia.quicktouch.ui.activity.TakeOutOrderActivity;
import com.lorvolia.quicktouch.util.DateUtils;
import com.lorvolia.quicktouch.util.ToastUtils;
import com.lorvolia.quicktouch.view.NoScrollListView;

import java.util.List;

public class TakeOutOrderAdapter extends BaseListAdapter<Order, TakeOutOrderAdapter.ViewHolder> {
    private TakeOutOrderActivity activity;
    /**
     * Overwritten on every bind, so it holds the details of whichever order was bound last.
     */
    private List<Order.DetailsBean> details;

    public TakeOutOrderAdapter(TakeOutOrderActivity activity, List<Order> data) {
        super(data);
        this.activity = activity;
    }

    @Override
    protected ViewHolder createViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    protected void bindViewHolder(ViewHolder viewHolder, int position, View convertView) {
        viewHolder.setPosition(position);
        Order bean = items.get(position);
        viewHolder.lsh.setText(bean.getLsh());
        details = bean.getDetails();
        // A new adapter is built per bind, so a reused row never shows the previous order's items.
        TodayOrderFoodAdapter adapter = new TodayOrderFoodAdapter(details);
        viewHolder.lv.setAdapter(adapter);
        viewHolder.username.setText("用户：" + bean.getName() + bean.getSex());
        viewHolder.phone.setText("电话：" + bean.getTelephone());
        viewHolder.address.setText("地址：" + bean.getAddress());
        viewHolder.remarks.setText("备注：" + bean.getDeliveryNo());
        // Status 100 hides both buttons and shows "已送达". Any other value shows them, with 15
        // giving "配送中" and everything else giving "取餐中".
        int Order_Status = bean.getOrder_status();
        if (Order_Status == 100) {
            viewHolder.callPhone.setVisibility(View.GONE);
            viewHolder.statusBt.setVisibility(View.GONE);
            viewHolder.status.setText("已送达");
        } else {
            viewHolder.callPhone.setVisibility(View.VISIBLE);
            viewHolder.statusBt.setVisibility(View.VISIBLE);
            if (Order_Status == 15) {
                viewHolder.status.setText("配送中");
            } else {
                viewHolder.status.setText("取餐中");
            }
        }
        // getTotal() is turned into a string by concatenation before MoneyFormatter receives it.
        viewHolder.total.setText(MoneyFormatter.format(bean.getTotal() + ""));
        if (!TextUtils.isEmpty(bean.getPayTime())) {
            // pay time arrives wrapped as "/Date(millis)/"
            long timestamp = Long.parseLong(bean.getPayTime().replace("/Date(", "").replace(")/", ""));
            // For example, "/Date(1500)/" strips to "1500", parses to 1500 and is shown as
            // HH:mm:ss. Any other wrapping leaves non-digits behind, and parseLong throws
            // NumberFormatException.
            viewHolder.payTime.setText(DateUtils.formatTimestamp(Long.valueOf(timestamp), "HH:mm:ss"));
        }
    }

    @Override
    protected int getLayoutId() {
        return 2131558606;
    }

    class ViewHolder extends ButterKnifeViewHolder implements View.OnClickListener {
        @BindView(R.id.lsh)
        TextView lsh;
        @BindView(R.id.total)
        TextView total;
        @BindView(R.id.payTime)
        TextView payTime;
        @BindView(R.id.username)
        TextView username;
        @BindView(R.id.status)
        TextView status;
        @BindView(R.id.remarks)
        TextView remarks;
        @BindView(R.id.lv)
        NoScrollListView lv;
        @BindView(R.id.phone)
        TextView phone;
        @BindView(R.id.address)
        TextView address;
        @BindView(R.id.statusBt)
        TextView statusBt;
        @BindView(R.id.callPhone)
        TextView callPhone;

        int position = 0;

        /**
         * Only callPhone and statusBt are wired to this handler.
         */
        ViewHolder(View view) {
            super(view);
            callPhone.setOnClickListener(this);
            statusBt.setOnClickListener(this);
        }

        public void setPosition(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.callPhone:
                    // A null or empty telephone shows a toast instead of dialing.
                    if (TextUtils.isEmpty(items.get(position).getTelephone())) {
                        ToastUtils.showToast(activity, "联系方式错误");
                    } else {
                        activity.dialPhone(items.get(position).getTelephone());
                    }
                    break;
                case R.id.statusBt:
                    // Hands the activity the order's lsh, oid and current status, all read from
                    // items at the saved position.
                    activity.showStatusDialog(items.get(position).getLsh(),
                            items.get(position).getOid(),
                            items.get(position).getOrder_status());
                    break;
            }
        }
    }
}
