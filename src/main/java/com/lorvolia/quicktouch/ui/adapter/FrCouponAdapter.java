/*
 * Fills each coupon row from a FrCoupon item: total worth, count and validity days, price, the
 * threshold text, and a marker shown only when the coupon is not open. On every bind the three
 * action views get new listener objects. The add and chart listeners capture the item itself,
 * while the remove listener captures the row position. The fragment is kept in a package-visible
 * field next to the item list.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvolia.quicktouch.MoneyFormatter;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.bean.FrCoupon;
import com.lorvolia.quicktouch.ui.fragment.FrCouponFragment;

import java.util.List;

public class FrCouponAdapter extends BaseListAdapter<FrCoupon, FrCouponAdapter.ViewHolder> {

    FrCouponFragment fragment;

    public FrCouponAdapter(FrCouponFragment fragment, List<FrCoupon> items) {
        super(items);
        this.fragment = fragment;
    }

    @Override
    protected ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @SuppressLint("DefaultLocale")
    @Override
    protected void bindViewHolder(ViewHolder holder, int position, View view) {
        FrCoupon data = items.get(position);

        // Total worth is the count times the per-coupon money parsed as a double. For example,
        // count 3 and money "5" gives 15.0, which is turned into text and passed through
        // MoneyFormatter before the ¥ prefix is added. A money string that does not parse throws
        // NumberFormatException here.
        holder.limitTotal.setText(String.format("实值：￥%s", MoneyFormatter.
                format(String.format("%s", data.getCount() * Double.valueOf(data.getMoney())))));
        // Both values go to %d, so getCount and getValidDay must return integer types, or the
        // format call throws IllegalFormatConversionException.
        holder.count.setText(String.format("%d张券 %d天内使用有效", data.getCount(), data.getValidDay()));
        holder.price.setText(MoneyFormatter.format("" + data.getPrice()));
        holder.tv.setText(String.format("单次满 %s 减 %s 优惠券", data.getLimitTotal(), data.getMoney()));
        // The marker is hidden when isIsOpen() is true and shown when it is false.
        holder.isOpen.setVisibility(data.isIsOpen() ? View.GONE : View.VISIBLE);
        holder.add.setOnClickListener(new FrCouponClickListener(this, data));
        // This listener gets the position rather than the item, unlike the add and chart
        // listeners.
        holder.remove.setOnClickListener(new FrCouponRemoveListener(this,position));
        holder.chart.setOnClickListener(new FrCouponSelectListener(this, data));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_fr_coupon;
    }

    /**
     * Its fields are assigned from the row view by FrCouponAdapter$ViewHolder_ViewBinding.
     */
    class ViewHolder extends ButterKnifeViewHolder {

        @BindView(R.id.isOpen)
        TextView isOpen;

        @BindView(R.id.tv)
        TextView tv;

        @BindView(R.id.limitTotal)
        TextView limitTotal;

        @BindView(R.id.count)
        TextView count;

        @BindView(R.id.price)
        TextView price;

        @BindView(R.id.add)
        TextView add;

        @BindView(R.id.chart)
        TextView chart;

        @BindView(R.id.remove)
        TextView remove;

        ViewHolder(View view) {
            super(view);
        }
    }
}
