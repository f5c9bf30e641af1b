/*
 * Shows a list of products with name, sales count, image and price. Rows whose product belongs to
 * the signed-in user's enterprise also show discount details and a bar of four status buttons.
 * bindViewHolder fills a row from items at pos and stores pos in the holder. A later button click
 * passes that position and a status code to ProductManagerFragment, which carries out the change.
 * A shop-wide discountRate below 10 takes precedence over the product's own discount. Changing the
 * rate rebinds every row.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.lorvolia.quicktouch.MoneyFormatter;
import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.bean.Product;
import com.lorvolia.quicktouch.constants.ApiUrls;
import com.lorvolia.quicktouch.glide.ImageLoader;
import com.lorvolia.quicktouch.ui.fragment.ProductManagerFragment;

import java.util.List;

public class ProductManagerAdapter extends BaseListAdapter<Product,ProductManagerAdapter.ViewHolder>
{

    /**
     * Discount on a ten-point scale: 10 leaves prices unchanged and 8 multiplies them by 0.8. Only
     * values below 10 alter the shown price.
     */
    private double discountRate=10;

    public void setDiscountRate(double discountRate) {
        this.discountRate = discountRate;
        // Rebinds all rows so the new rate shows at once.
        notifyDataSetChanged();
    }

    private int placeholderId=R.drawable.default_goods_image;
    ProductManagerFragment fragment;
    String[] optionLabels=new String[]{"直接售罄","设置份数"};

    PopupWindow popupWindow=null;

    public ProductManagerAdapter(ProductManagerFragment fragment, List<Product> products) {
        super(products);
        this.fragment = fragment;
    }

    @Override
    protected ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @SuppressLint("DefaultLocale")
    @Override
    protected void bindViewHolder(final ProductManagerAdapter.ViewHolder holder, int pos, View subView) {
        // The holder is reused for other products as the list scrolls, so the position it reports
        // on click has to be refreshed on every bind.
        holder.setPosition(pos);
        final Product product=items.get(pos);

        holder.foodname.setText(product.getName());
        holder.sallnum.setText(String.format("销量：%d", product.getSum()));

        // The raw price is written first on every bind, and only the discount branches overwrite
        // it. A recycled row therefore never keeps a discounted price from the product it showed
        // before.
        holder.price.setText(product.getPrice());
        // The request asks for a 200 by 200 fill-resized image by appending a processing query to
        // the base URL plus the product's relative image path.
        ImageLoader.loadRoundedImage(fragment.getContext(), ApiUrls.imageBaseUrl + product.getImgUrl()+ "?x-oss-process=image/resize,m_fill,h_200,w_200", holder.foodImg, placeholderId);

        // getEntId must not be null here, since equals is called on it.
        if (product.getEntId().equals(MyApplication.user.getEnterId())) {

            // Shop-wide rate path. For example, price "20" at rate 8 gives 20 * 8 / 10 = 16 as the
            // new price, and the old price "20" is shown struck through. The product's own
            // discount and the discount badge are ignored.
            if (discountRate < 10.0) {

                holder.oldPrice.setVisibility(View.VISIBLE);
                holder.oldPrice.setText(String.format("%s", product.getPrice()));
                holder.price.setText(MoneyFormatter.format(Double.parseDouble(product.getPrice()) * discountRate / 10 + ""));
                holder.discount.setVisibility(View.GONE);
                holder.discountImg.setVisibility(View.GONE);

            } else {

                // With no product discount (null or empty string), only the plain price shows and
                // all three discount views are hidden.
                if (TextUtils.isEmpty(product.getDiscount())) {
                    holder.discount.setVisibility(View.GONE);
                    holder.discountImg.setVisibility(View.GONE);
                    holder.oldPrice.setVisibility(View.GONE);
                } else {
                    // For example, price "20" with discount "8.5" gives 20 * 8.5 / 10 = 17. Both
                    // strings must parse as doubles, or parseDouble throws NumberFormatException.
                    holder.price.setText(MoneyFormatter.format(Double.parseDouble(product.getPrice()) * Double.parseDouble(product.getDiscount()) / 10 + ""));
                    holder.oldPrice.setVisibility(View.VISIBLE);
                    // Replaces all paint flags with strike-through plus anti-aliasing, the same
                    // flags the holder constructor sets.
                    holder.oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    holder.oldPrice.setText(String.format("%s", product.getPrice()));
                    holder.discount.setVisibility(View.VISIBLE);
                    holder.discountImg.setVisibility(View.VISIBLE);
                    // The badge shows the formatted discount followed by the 折 suffix.
                    holder.discount.setText(String.format("%s折", MoneyFormatter.formatDiscount(product.getDiscount())));
                }
            }

            // 判断是否属于供应者，显示售卖按钮
            holder.handleLl.setVisibility(View.VISIBLE);
            // The tip text only shows on rows the user does not own.
            holder.tip.setVisibility(View.GONE);

            // Status 0 is selling, 1 sold out and 2 off the shelf, the same codes onClick sends to
            // confirmStatusChange. Any other value is treated as waiting. Each case gives exactly
            // one button its selected background and resets the other three to the outline. This
            // reset is needed because a recycled row may still show another product's state.
            switch (product.getStatus()) {
                case 0://在售
                    holder.count.setVisibility(View.GONE);
                    // Only the selling state turns the sell button text gray; every other state
                    // sets it back to black.
                    holder.sell.setTextColor(ContextCompat.getColor(parent.getContext(), R.color.primary_gray));
                    holder.sell.setBackgroundResource(R.drawable.shape_status_sell_selected);
                    holder.soldOut.setBackgroundResource(R.drawable.shape_green_nofill_corners_bg);
                    holder.out.setBackgroundResource(R.drawable.shape_green_nofill_corners_bg);
                    holder.waitSoldOut.setBackgroundResource(R.drawable.shape_green_nofill_corners_bg);

                    break;
                case 1://售罄
                    holder.count.setVisibility(View.GONE);
                    holder.sell.setTextColor(Color.BLACK);
                    holder.sell.setBackgroundResource(R.drawable.shape_green_nofill_corners_bg);
                    holder.soldOut.setBackgroundResource(R.drawable.shape_status_sold_out_selected);
                    holder.out.setBackgroundResource(R.drawable.shape_green_nofill_corners_bg);
                    holder.waitSoldOut.setBackgroundResource(R.drawable.shape_green_nofill_corners_bg);
                    break;
                case 2://下架
                    holder.count.setVisibility(View.GONE);
                    holder.sell.setTextColor(Color.BLACK);
                    holder.sell.setBackgroundResource(R.drawable.shape_green_nofill_corners_bg);
                    holder.soldOut.setBackgroundResource(R.drawable.shape_green_nofill_corners_bg);
                    holder.out.setBackgroundResource(R.drawable.shape_status_out_selected);
                    holder.waitSoldOut.setBackgroundResource(R.drawable.shape_green_nofill_corners_bg);
                    break;
                default://待售
                    holder.count.setVisibility(View.VISIBLE);
                    // A soldOutCount of -1 or 0 leaves the label empty. Any other count, for
                    // example 5, is shown after the label prefix.
                    holder.count.setText(product.getSoldOutCount()==-1||product.getSoldOutCount()==0?"":"可售份数："+product.getSoldOutCount());
                    holder.sell.setTextColor(Color.BLACK);
                    holder.sell.setBackgroundResource(R.drawable.shape_green_nofill_corners_bg);
                    holder.soldOut.setBackgroundResource(R.drawable.shape_green_nofill_corners_bg);
                    holder.out.setBackgroundResource(R.drawable.shape_green_nofill_corners_bg);
                    holder.waitSoldOut.setBackgroundResource(R.drawable.shape_status_wait_selected);
                    break;
            }
        } else {
            // 隐藏售卖按钮
            holder.handleLl.setVisibility(View.GONE);
            // Non-owned rows hide the button bar and the discount views, showing only the plain
            // price.
            holder.tip.setVisibility(View.VISIBLE);
            // Discount views are hidden here as well, because the discount branches may have shown
            // them on this recycled row.
            holder.oldPrice.setVisibility(View.GONE);
            holder.discount.setVisibility(View.GONE);
            holder.discountImg.setVisibility(View.GONE);

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_product_item;
    }

    /**
     * Row holder for one product that forwards clicks on the four status buttons to the fragment.
     */
    class ViewHolder extends ButterKnifeViewHolder implements View.OnClickListener
    {
        @BindView(R.id.foodImg)
        ImageView foodImg;
        @BindView(R.id.foodname)
        TextView foodname;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.discount)
        TextView discount;
        @BindView(R.id.discountImg)
        ImageView discountImg;
        @BindView(R.id.count)
        TextView count;
        @BindView(R.id.tip)
        TextView tip;
        @BindView(R.id.sell)
        TextView sell;
        @BindView(R.id.wait_sold_out)
        TextView waitSoldOut;
        @BindView(R.id.sold_out)
        TextView soldOut;
        @BindView(R.id.out)
        TextView out;
        @BindView(R.id.old_price)
        TextView oldPrice;

        @BindView(R.id.sallnum)
        TextView sallnum;

        @BindView(R.id.handle_ll)
        LinearLayout handleLl;

        public ViewHolder(View view) {
            super(view);
            // Strikes through the old price once per holder. The product-discount branch in
            // bindViewHolder sets the same flags again on each bind.
            oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

            sell.setOnClickListener(this);
            soldOut.setOnClickListener(this);
            out.setOnClickListener(this);
            waitSoldOut.setOnClickListener(this);
        }


        /**
         * Adapter position of the product currently shown; bindViewHolder updates it before any
         * click can use it.
         */
        int position;

        public void setPosition(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {

            // The wait-sold-out button opens a dialog through showSoldOutDialog instead of
            // confirming a status directly. The other three buttons request status 0, 1 or 2.
            // Clicks from any other view fall through and do nothing.
            switch (v.getId()) {
                case R.id.wait_sold_out:
                    fragment.showSoldOutDialog(position);
                    break;
                case R.id.sell:
                    fragment.confirmStatusChange(position,0);
                    break;
                case R.id.sold_out:
                    fragment.confirmStatusChange(position,1);
                    break;
                case R.id.out:
                    fragment.confirmStatusChange(position, 2);
                    break;

            }

        }
    }
}
