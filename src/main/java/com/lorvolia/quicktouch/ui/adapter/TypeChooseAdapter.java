/*
 * Shows one cell per ProductType with its name. Chosen types are marked by a different background
 * and text color. bindViewHolder reads the type at the row position and styles the holder's views.
 * Those views are set by TypeChooseAdapter$ViewHolder_ViewBinding.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.bean.ProductType;
import com.lorvolia.quicktouch.view.SquareLinearLayout;

import java.util.List;

public class TypeChooseAdapter extends BaseListAdapter<ProductType, TypeChooseAdapter.ViewHolder> {


    public TypeChooseAdapter(List<ProductType> list) {
        super(list);
    }

    @Override
    protected ViewHolder createViewHolder(View convertView) {
        return new ViewHolder(convertView);
    }

    @Override
    protected int getLayoutId() {
        return 2131558594;
    }

    @Override
    protected void bindViewHolder(ViewHolder holder, int position, View convertView) {
        // Styling depends only on isChoose() of this item. The caller must change that flag and
        // rebind for the selection to show.
        ProductType type = items.get(position);
        holder.name.setText(type.getName());
        // 选中与未选中使用不同的背景和文字颜色
        if (type.isChoose()) {
            // Both branches set the background and the text color, so a recycled cell never keeps
            // the style of the type it showed before.
            holder.ll.setBackgroundResource(2131231253);
            // The color is resolved through the context field inherited from BaseListAdapter.
            holder.name.setTextColor(ContextCompat.getColor(context, 2131099754));
        } else {
            holder.ll.setBackgroundResource(2131230844);
            holder.name.setTextColor(ContextCompat.getColor(context, 2131099812));
        }
    }

    class ViewHolder extends ButterKnifeViewHolder {
        @BindView(R.id.type_ll)
        SquareLinearLayout ll;
        @BindView(R.id.type_name)
        TextView name;

        ViewHolder(View convertView) {
            super(convertView);
        }
    }
}
