/*
 * Lists the dishes of a single order, one row per Order.DetailsBean, and is nested inside the
 * order rows of TodayNoPayOrderAdapter. bindViewHolder writes the dish name, the amount and the
 * line money into the holder's views. Those views are assigned by
 * TodayOrderFoodAdapter$ViewHolder_ViewBinding.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvolia.quicktouch.MoneyFormatter;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.bean.Order;

import java.util.List;

//单个订单的产品列表
public class TodayOrderFoodAdapter extends BaseListAdapter<Order.DetailsBean, TodayOrderFoodAdapter.ViewHolder> {

    public TodayOrderFoodAdapter(List<Order.DetailsBean> list) {
        super(list);
    }

    @Override
    protected ViewHolder createViewHolder(View convertView) {
        return new ViewHolder(convertView);
    }

    @Override
    protected int getLayoutId() {
        return 2131558607;
    }


    @Override
    protected void bindViewHolder(ViewHolder holder, int position, View convertView) {
        // 获取当前item的数据对象
        Order.DetailsBean item = items.get(position);
        // 初始化item布局中的控件
        holder.foodname.setText(item.getDetailName());
        // The amount is shown with an "x" prefix, for example amount 3 gives "x3".
        holder.count.setText(String.format("x%d", item.getAmount()));
        // The line money is amount times price, turned into a string and passed to MoneyFormatter.
        // For example, 3 × 4 gives 12 before formatting.
        holder.ordermoney.setText(MoneyFormatter.format(item.getAmount() * item.getPrice() + ""));

    }


    class ViewHolder extends ButterKnifeViewHolder {
        @BindView(R.id.order_food_name)
        TextView foodname;
        @BindView(R.id.order_food_count)
        TextView count;
        @BindView(R.id.order_food_ordermoney)
        TextView ordermoney;

        ViewHolder(View convertView) {
            super(convertView);
        }
    }


}
