/*
 * Fills one product row in one of two modes fixed at construction: mode 0 flags the price and
 * sale-state views, and any other mode flags the print checkbox instead. The sale-state label's
 * text and colours then come from the product's state.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.a.a.h;
import com.lorvolia.quicktouch.MoneyFormatter;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.bean.ProductType;

import java.util.List;

public class ProductTypeSortAdapter extends EmptyViewAdapter<ProductType> {

    int mode = 0;

    public ProductTypeSortAdapter(int layoutResId, List<ProductType> data, Context context, int mode) {
        super(layoutResId, data, context);
        this.mode = mode;
    }

    @Override
    protected void convert(h helper, ProductType item) {
        // The price text is ￥： followed by the MoneyFormatter.format output of the product price.
        helper
                .a(R.id.delivery_name, item.getName())
                .a(R.id.productPrice, "￥：" + MoneyFormatter.format(item.getPrice()))
                .b(R.id.productPrice, mode == 0)
                .b(R.id.ic_realState, mode == 0)
                .b(R.id.printCheckBox, mode != 0)
                .c(R.id.printCheckBox);
        TextView realState = helper.d(R.id.ic_realState);
        // State 0 is 在售 (on sale) in print_state_true_03 on supermarket_blue, 1 is 售罄 (sold out)
        // in black, and every other value is 下架 (off shelf) in black.
        if(item.getState() == 0){
            realState.setText("在 售");
            realState.setTextColor(ContextCompat.getColor(context,R.color.print_state_true_03));
            realState.setBackgroundColor(ContextCompat.getColor(context,R.color.supermarket_blue));
        }else if(item.getState() == 1){
            realState.setText("售 罄");
            realState.setTextColor(Color.BLACK);
            realState.setBackgroundColor(ContextCompat.getColor(context,R.color.supermarket_food_Incredients));
        }else {
            realState.setText("下 架");
            realState.setTextColor(Color.BLACK);
            realState.setBackgroundColor(ContextCompat.getColor(context,R.color.supermarket_food_backgroun));
        }
    }
}
