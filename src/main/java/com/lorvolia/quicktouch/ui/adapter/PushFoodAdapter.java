/*
 * Shows products with a rounded thumbnail, name, price and a remark line, and forwards taps on its
 * two row buttons to the hosting AddPushFoodActivity. The activity is reached by casting the
 * adapter's context, so the adapter only works inside that activity. The row position saved during
 * binding tells the activity which product was tapped.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvolia.quicktouch.bean.Product;
import com.lorvolia.quicktouch.constants.ApiUrls;
import com.lorvolia.quicktouch.glide.ImageLoader;
import com.lorvolia.quicktouch.ui.activity.AddPushFoodActivity;

import java.util.List;

/**
 * 添加商品界面、商品列表
 */
public class PushFoodAdapter extends BaseListAdapter<Product, PushFoodAdapter.ViewHolder> {


    private int placeholderResId = 2131231014;

    public PushFoodAdapter(List<Product> items) {
        super(items);
    }

    @Override
    protected ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void bindViewHolder(ViewHolder holder, int position, View itemView) {
        holder.setPosition(position);
        Product product = items.get(position);

        holder.price.setText(product.getPrice());
        holder.name.setText(product.getName());
        // The remark is prefixed with 备注： ("remark:"), so an empty mark still shows the label.
        holder.beizhu.setText("备注：" + product.getMark());
        // The query string requests a 200 by 200 fill-cropped image from the image server, and
        // placeholderResId is shown until it loads.
        ImageLoader.loadRoundedImage(context, ApiUrls.imageBaseUrl + product.getImgUrl() + "?x-oss-process=image/resize,m_fill,h_200,w_200", holder.img, placeholderResId);
    }

    @Override
    protected int getLayoutId() {
        return 2131558578;
    }


    class ViewHolder extends ButterKnifeViewHolder implements View.OnClickListener {

        @BindView(2131362103)
        ImageView img;
        @BindView(2131362008)
        TextView delimg;
        @BindView(2131361950)
        TextView chart;
        @BindView(2131362220)
        TextView name;
        @BindView(2131362300)
        TextView price;
        @BindView(2131362196)
        TextView beizhu;

        ViewHolder(View itemView) {
            super(itemView);
            delimg.setOnClickListener(this);
            chart.setOnClickListener(this);
        }

        int position;

        public void setPosition(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // The delimg id leads to onDeleteClick and the chart id to deletePushFood; other ids
            // are ignored.
            switch (v.getId()) {
                case 2131362008:
                    ((AddPushFoodActivity) context).onDeleteClick(position);
                    break;
                case 2131361950:
                    ((AddPushFoodActivity) context).deletePushFood(position);
                    break;
            }
        }

    }


}
