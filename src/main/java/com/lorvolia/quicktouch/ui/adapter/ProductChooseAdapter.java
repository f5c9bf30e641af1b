/*
 * Shows Product items as tiles with image, name and price, and marks those whose id is in
 * selectedIds. Binding both shows or hides the choose image and writes the matching select flag
 * back into the Product, so list items carry selection state once bound.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.bean.Product;
import com.lorvolia.quicktouch.constants.ApiUrls;
import com.lorvolia.quicktouch.glide.ImageLoader;

import java.util.List;

public class ProductChooseAdapter extends BaseListAdapter<Product, ProductChooseAdapter.ViewHolder> {

    /**
     * Ids of chosen products, kept as the caller's list reference, so changes to that list affect
     * the next bind; may be null.
     */
    private List<Integer> selectedIds;
    // 默认显示的默认图片
    private int placeholderRes = 2131231014;

    public ProductChooseAdapter(List<Product> items, List<Integer> selectedIds) {
        super(items);
        this.selectedIds = selectedIds;
    }

    @Override
    protected int getLayoutId() {
        return 2131558561;
    }

    @Override
    protected ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }


    @Override
    protected void bindViewHolder(ViewHolder holder, int position, View convertView) {
        Product product = items.get(position);
        holder.name.setText(product.getName());
        holder.price.setText(product.getPrice());
        // With a null selectedIds neither the choose image nor the select flag is touched, so both
        // keep earlier values.
        if (selectedIds != null) {
            if (selectedIds.contains(product.getId())) {
                holder.choose.setVisibility(View.VISIBLE);
                product.setSelect(true);
            } else {
                // INVISIBLE rather than GONE keeps the image's space in the layout, so tiles stay
                // the same size.
                holder.choose.setVisibility(View.INVISIBLE);
                product.setSelect(false);
            }
        }
        // The query string asks the image server for a 200 by 200 fill resize of imageBaseUrl plus
        // the product's image path, with placeholderRes shown until it loads.
        ImageLoader.loadRoundedImage(context,ApiUrls.imageBaseUrl+product.getImgUrl()+ "?x-oss-process=image/resize,m_fill,h_200,w_200", holder.img, placeholderRes);
    }

    class ViewHolder extends ButterKnifeViewHolder {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.choose)
        ImageView choose;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.name)
        TextView name;

        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
