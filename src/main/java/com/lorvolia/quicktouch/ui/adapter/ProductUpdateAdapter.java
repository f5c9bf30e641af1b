/*
 * Shows products for ProductActivity, each row with a rounded thumbnail, name and price. Products
 * of the logged-in user's enterprise also get a status label plus delete and edit buttons. Rows
 * for other enterprises' products hide those buttons and show the tip text instead. Taps on delete
 * or edit pass the position saved at bind time back to ProductActivity, which does the actual
 * work.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.bean.Product;
import com.lorvolia.quicktouch.constants.ApiUrls;
import com.lorvolia.quicktouch.glide.ImageLoader;
import com.lorvolia.quicktouch.ui.activity.ProductActivity;

import java.util.List;

public class ProductUpdateAdapter extends BaseListAdapter<Product, ProductUpdateAdapter.ViewHolder> {

    //默认占位图
    private int placeholderResId = 2131231014;
    /**
     * Serves both as the context for image loading and as the receiver of row button clicks.
     */
    private ProductActivity activity;

    public ProductUpdateAdapter(ProductActivity activity, List<Product> items, int selectIndex) {
        super(items);
        this.activity = activity;
    }

    @Override
    protected ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void bindViewHolder(ViewHolder holder, int position, View itemView) {
        holder.setPosition(position);
        Product product = items.get(position);

        holder.foodname.setText(product.getName());
        holder.foodprice.setText(product.getPrice());
        // The URL is the image base URL plus the product's path, with a query asking the image
        // server for a 200 by 200 fill-cropped copy, so the list loads small images.
        ImageLoader.loadRoundedImage(activity, ApiUrls.imageBaseUrl + product.getImgUrl() + "?x-oss-process=image/resize,m_fill,h_200,w_200", holder.imageView,placeholderResId);

        // Ownership comes from comparing the product's enterprise id with the user held in
        // MyApplication, so both the product's id and that user must be set before binding.
        if (product.getEntId().equals(MyApplication.user.getEnterId())) {
            holder.handle_ll.setVisibility(View.VISIBLE);
            holder.tip.setVisibility(View.GONE);
            // Status codes map to labels: 0 on sale and 3 pending sold-out in white, 1 sold out
            // and 2 off the shelf in resource colors.
            switch (product.getStatus()) {
                case 0:
                    holder.stateTV.setText("在售");
                    holder.stateTV.setTextColor(Color.WHITE);
                    break;
                case 1:
                    holder.stateTV.setText("售罄");
                    holder.stateTV.setTextColor(
                            ContextCompat.getColor(context, 2131099809));
                    break;
                case 2:
                    holder.stateTV.setText("下架");
                    holder.stateTV.setTextColor(
                            ContextCompat.getColor(context, 2131099835));
                    break;
                case 3:
                    holder.stateTV.setText("待售罄");
                    holder.stateTV.setTextColor(Color.WHITE);
                    break;

            }
        } else {
            holder.handle_ll.setVisibility(View.GONE);
            holder.tip.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getLayoutId() {
        return 2131558570;
    }


    class ViewHolder extends ButterKnifeViewHolder implements View.OnClickListener {

        @BindView(2131362102)
        ImageView imageView;
        @BindView(2131362065)
        TextView foodname;
        @BindView(2131362066)
        TextView foodprice;
        @BindView(2131362008)
        TextView del;
        @BindView(2131362555)
        TextView tip;
        @BindView(2131362642)
        TextView update;
        @BindView(2131362504)
        TextView stateTV;
        @BindView(2131362092)
        LinearLayout handle_ll;

        ViewHolder(View view) {
            super(view);
            // Only del and update listen for clicks; onClick tells them apart by view id.
            del.setOnClickListener(this);
            update.setOnClickListener(this);
        }

        int position;

        public void setPosition(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case 2131362008:
                    activity.confirmDeleteFood(position);

                    break;
                case 2131362642:
                    activity.editFood(position);
                    break;
            }
        }

    }
}
