/*
 * Shows DishType items as tiles with a name and highlights those whose IsCheck value is "1".
 * Binding sets the name, then picks one background and text colour pair for checked items and
 * another for the rest, reading colours through the inherited context.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.bean.Print.DishType;
import com.lorvolia.quicktouch.view.SquareLinearLayout;

import java.util.List;

public class PrintManagerAdapter extends BaseListAdapter<DishType, PrintManagerAdapter.ViewHolder> {

    public PrintManagerAdapter(List<DishType> items) {
        super(items);
    }

    @Override
    protected int getLayoutId() {
        return 2131558594;
    }

    @Override
    protected ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void bindViewHolder(ViewHolder holder, int position, View convertView) {
        DishType dishType = items.get(position);
        holder.name.setText(dishType.getName());

        // Each bind sets both the background and the text colour, so the row shows only the
        // current item's state; any value other than "1", such as "0", takes the second branch.
        if (dishType.getIsCheck().equals("1")) {
            holder.ll.setBackgroundResource(2131231253);
            holder.name.setTextColor(ContextCompat.getColor(context, 2131099754));
        } else {
            holder.ll.setBackgroundResource(2131230844);
            holder.name.setTextColor(ContextCompat.getColor(context, 2131099812));
        }
    }

    static class ViewHolder extends ButterKnifeViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.ll)
        SquareLinearLayout ll;

        ViewHolder(View itemView) {
            super(itemView);

        }

    }
}
