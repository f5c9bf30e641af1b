/*
 * Holds the image, name and price views of a product-push row, whose fields are annotated for
 * binding by id.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvolia.quicktouch.R;

class ProductPushAdapter$ViewHolder extends ButterKnifeViewHolder {
  @BindView(R.id.foodImg)
  ImageView foodImg;
  @BindView(R.id.foodname)
  TextView foodname;
  @BindView(R.id.price)
  TextView price;

  protected ProductPushAdapter$ViewHolder() {
    super(null);
  }
}
