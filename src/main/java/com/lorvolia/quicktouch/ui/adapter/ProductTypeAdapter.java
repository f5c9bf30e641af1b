/*
 * Lists product types as single text rows and highlights one selected row with resource colors,
 * while the other rows show gray text on white.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvolia.quicktouch.bean.ProductType;

import java.util.List;

public class ProductTypeAdapter extends BaseListAdapter<ProductType, ProductTypeAdapter.ViewHolder> {

    /**
     * Starts at 0, so the first type is highlighted before any selection is made; a value outside
     * the list highlights no row.
     */
    public int selectedPosition = 0;

    public ProductTypeAdapter(List<ProductType> items) {
        super(items);
    }


    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Every row is rebound so the previously highlighted row goes back to the plain colors.
        notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return 2131558573;
    }

    @Override
    protected ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void bindViewHolder(ViewHolder holder, int position, View itemView) {

        ProductType type = items.get(position);
        holder.name.setText(type.getName());
        // Both branches set background and text color because a recycled row would otherwise keep
        // the colors of the row it last showed.
        if (selectedPosition == position) {
            holder.name.setBackgroundColor(context.getResources().getColor(
                    2131099823));
            holder.name.setTextColor(context.getResources().getColor(2131099754));
        } else {
            holder.name.setBackgroundColor(Color.WHITE);
            holder.name.setTextColor(Color.GRAY);
        }
    }

    class ViewHolder extends ButterKnifeViewHolder {

        @BindView(2131362220)
        TextView name;

        ViewHolder(View view) {
            super(view);


        }

    }


}
