/*
 * Shows Sale items, each row with the sale's count in the discount view, the product's name,
 * original and sale prices, the time range and a select icon. The adapter keeps the selectedIds
 * list that FoodSaleActivity passed in. Every bind checks the product id against that list to
 * choose the icon and set the sale's checked flag. A tap on the icon goes to toggleSale with the
 * row position saved at bind time, so the activity owns the selection and the adapter only
 * reflects it.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import com.lorvolia.quicktouch.R;

import com.lorvolia.quicktouch.MoneyFormatter;
import com.lorvolia.quicktouch.bean.Product;
import com.lorvolia.quicktouch.bean.Sale;
import com.lorvolia.quicktouch.ui.activity.FoodSaleActivity;

import java.util.List;

public class ProductSaleAdapter extends
        BaseListAdapter<Sale, ProductSaleAdapter.ViewHolder> {

    private FoodSaleActivity activity;
    /**
     * Held by reference, not copied, so ids the activity adds or removes appear on the next bind.
     */
    private List<Integer> selectedIds;

    public ProductSaleAdapter(FoodSaleActivity activity, List<Sale> items, List<Integer> ids) {
        super(items);
        this.activity = activity;
        this.selectedIds = ids;
    }

    @Override
    protected ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void bindViewHolder(ViewHolder holder, int position, View itemView) {
        // Holders are reused for other rows, so the position is refreshed on every bind for clicks
        // to report the right item.
        holder.setPosition(position);
        Sale sale = items.get(position);

        holder.discount.setText(sale.getCount());
        Product product = sale.getProduct();
        holder.name.setText(product.getName());
        holder.oldPrice.setText(MoneyFormatter.format(product.getPrice()));
        holder.time.setText(String.format("%s 至 %s", sale.getStartTime(), sale.getEndTime()));
        holder.salePrice.setText(MoneyFormatter.format(product.getSalePrice()));

        holder.over.setText(sale.getOver());

        // Sales marked 已结束 (ended) or 已失效 (expired) hide the over text and select icon and skip
        // the selection check, so their checked flag is left unchanged.
        if ("已结束".equals(sale.getStatus()) || "已失效".equals(sale.getStatus())) {
            holder.over.setVisibility(View.GONE);
            holder.select.setVisibility(View.GONE);
        } else {

            // Visibility is set back explicitly because a recycled holder may have hidden these
            // views for an ended sale.
            holder.over.setVisibility(View.VISIBLE);
            holder.select.setVisibility(View.VISIBLE);


            // Binding writes the checked flag on the Sale, so after each bind of a selectable row
            // the flag matches selectedIds.
            if (selectedIds.contains(sale.getProduct().getId())) {
                holder.select.setImageResource(2131231107);
                sale.setChecked(true);
            } else {
                sale.setChecked(false);
                holder.select.setImageResource(2131231053);
            }
        }


    }

    @Override
    protected int getLayoutId() {
        return 2131558572;
    }


    class ViewHolder extends ButterKnifeViewHolder implements View.OnClickListener {

        @BindView(2131362023)
        TextView discount;
        @BindView(2131362220)
        TextView name;
        @BindView(2131362271)
        TextView over;
        @BindView(R.id.time)
        TextView time;
        @BindView(2131362245)
        TextView oldPrice;
        @BindView(2131362411)
        TextView salePrice;
        @BindView(2131362444)
        ImageView select;

        public int position;

        ViewHolder(View view) {
            // oldPrice and select are used right after this call, so super(view) must already have
            // filled the bound fields.
            super(view);

            //原价显示删除线（带抗锯齿）
            oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

            select.setOnClickListener(this);
        }

        public void setPosition(int position) {
            this.position = position;
        }


        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // This id is the one bound to select, so only taps on the select icon reach
                // toggleSale.
                case 2131362444:
                    activity.toggleSale(position);
                    break;
            }
        }

    }
}
