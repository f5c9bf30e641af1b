/*
 * Shows discount coupons as rows with discount, spending threshold, price, level name, validity
 * days and an open marker. It also wires each row's add and remove views to listeners.
 * bindViewHolder fills a row from the DisCoupon at that position.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvolia.quicktouch.MoneyFormatter;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.bean.DisCoupon;
import com.lorvolia.quicktouch.ui.fragment.DisCouponFragment;

import java.util.List;

public class DisCouponAdapter extends BaseListAdapter<DisCoupon, DisCouponAdapter.ViewHolder> {

    DisCouponFragment fragment;

    public DisCouponAdapter(DisCouponFragment fragment, List<DisCoupon> datas) {

        super(datas);
        this.fragment = fragment;
    }

    @Override
    protected int getLayoutId() {
        return 2131558569;
    }

    @Override
    protected ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @SuppressLint("DefaultLocale")
    @Override
    protected void bindViewHolder(ViewHolder holder, int position, View view) {

        DisCoupon disCoupon = items.get(position);

        holder.discount.setText(MoneyFormatter.formatDiscount(disCoupon.getDiscount() + ""));
        // Formats the threshold inside the label 满…元可用, which reads as usable once the spend
        // reaches that amount.
        holder.limitTotal.setText(String.format("满%s元可用", MoneyFormatter.format(disCoupon.getLimitTotal() + "")));
        holder.price.setText(MoneyFormatter.format(disCoupon.getPrice() + ""));
        holder.levelName.setText(disCoupon.getLevelName());
        // Shows the validity in days through %d, so getValidDay must be integral; 30 reads
        // "有效期：30天".
        holder.validDay.setText(String.format("有效期：%d天", disCoupon.getValidDay()));

        // The marker image is visible only when isIsOpen returns false, and hidden when it returns
        // true.
        holder.isOpen.setVisibility(disCoupon.isIsOpen() ? View.GONE : View.VISIBLE);

        // New listeners are attached on every bind, so a reused row acts on the coupon and
        // position it currently shows instead of the ones it showed before.
        holder.add.setOnClickListener(new DisCouponClickListener(this, disCoupon));
        holder.remove.setOnClickListener(new DisCouponRemoveListener(this, position));

    }

    @SuppressWarnings("WeakerAccess")
    class ViewHolder extends ButterKnifeViewHolder {

        ViewHolder(View view) {
            super(view);
        }

        @BindView(R.id.isOpen)
        ImageView isOpen;

        @BindView(R.id.discount)
        TextView discount;
        @BindView(R.id.levelName)
        TextView levelName;
        @BindView(R.id.limitTotal)
        TextView limitTotal;
        @BindView(R.id.validDay)
        TextView validDay;
        @BindView(R.id.price)
        TextView price;

        @BindView(R.id.add)
        TextView add;
        @BindView(R.id.chart)
        TextView chart;
        @BindView(R.id.remove)
        TextView remove;
    }

}
