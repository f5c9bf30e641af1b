/*
 * Shows a list of strings, one per row, in a single TextView aligned by a Gravity value. The
 * one-argument constructor keeps Gravity.CENTER, while the two-argument one replaces it with
 * whatever Gravity flags the caller passes.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvolia.quicktouch.R;

import java.util.List;

public class SpinnerAdapter extends BaseListAdapter<String, SpinnerAdapter.ViewHolder> {
    private int gravity = Gravity.CENTER;
    public SpinnerAdapter(List<String> data) {
        super(data);
    }

    public SpinnerAdapter(List<String> data,int gravity) {
        super(data);
        this.gravity = gravity;
    }
    @Override
    protected SpinnerAdapter.ViewHolder createViewHolder(View v) {
        return new SpinnerAdapter.ViewHolder(v);
    }

    @Override
    protected void bindViewHolder(SpinnerAdapter.ViewHolder viewHolder, int position, View convertView) {
        // Set on every bind, so reused rows always take the adapter's gravity.
        viewHolder.tv.setGravity(gravity);
        // If reading the item at position throws, the row shows the first string instead.
        try {
            viewHolder.tv.setText(items.get(position));
        } catch (Exception e) {
            viewHolder.tv.setText(items.get(0));
        }
    }

    @Override
    protected int getLayoutId() {
        return 2131558601;
    }

    class ViewHolder extends ButterKnifeViewHolder {
        @BindView(R.id.tv)
        TextView tv;

        ViewHolder(View view) {
            super(view);
        }
    }
}
