/*
 * Lists the detail lines of an Order, one row per line with price, name, amount and an image.
 * bindViewHolder fills the texts from the DetailsBean at that position. It then asks ImageLoader
 * to load the line's picture as a circle into the row's image view.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.bean.Order;
import com.lorvolia.quicktouch.constants.ApiUrls;
import com.lorvolia.quicktouch.glide.ImageLoader;

import java.util.List;

public class DetailsFoodAdapter extends BaseListAdapter<Order.DetailsBean, DetailsFoodAdapter.ViewHolder> {

    public DetailsFoodAdapter(List<Order.DetailsBean> items) {
        super(items);
    }

    @Override
    protected int getLayoutId() {
        return 2131558568;
    }

    @Override
    protected ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void bindViewHolder(ViewHolder holder, int position, View view) {
        Order.DetailsBean bean = items.get(position);
        // The price is printed through %s, so its text form is shown unchanged and a null price
        // shows "null".
        holder.total.setText(String.format("%s", bean.getPrice()));
        holder.name.setText(bean.getDetailName());
        // Prefixes the amount with x, so an amount of 3 shows "x3". The %d conversion needs an
        // integral amount.
        holder.count.setText(String.format("x%d", bean.getAmount()));

        // The image address is the base URL plus the item's image path plus a query that asks the
        // image server to fill-resize the picture to 200 by 200.
        ImageLoader.loadCircleImage(
                context,
                ApiUrls.imageBaseUrl + bean.getImgUrl() + "?x-oss-process=image/resize,m_fill,h_200,w_200",
                holder.img);
    }

    class ViewHolder extends ButterKnifeViewHolder {

        ViewHolder(View view) {
            super(view);
        }

        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.total)
        TextView total;
        @BindView(R.id.count)
        TextView count;
        @BindView(R.id.name)
        TextView name;
    }

}
