/*
 * Lists ChooseBean items as numbered rows, each with a delete icon whose visibility depends on the
 * mode given at construction. bindViewHolder numbers the row, shows or hides the icon, and
 * attaches a ChooseClickListener carrying this adapter and the row position. An OnDeleteListener
 * set through setListener is kept in a package-visible field.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.bean.ChooseBean;

import java.util.List;

public class ShowChooseAdapter extends BaseListAdapter<ChooseBean, ShowChooseAdapter.ViewHolder> {
    /**
     * Mode 0 hides the delete icon on every row; any other value shows it.
     */
    private int mode;
    OnDeleteListener listener;

    public interface OnDeleteListener {
        public void onDelete(int position);
    }

    public ShowChooseAdapter(List<ChooseBean> data, int mode) {
        super(data);
        this.mode = mode;
    }

    public void setListener(OnDeleteListener listener) {
        this.listener = listener;
    }

    @Override
    protected ShowChooseAdapter.ViewHolder createViewHolder(View v) {
        return new ShowChooseAdapter.ViewHolder(v);
    }

    @Override
    protected void bindViewHolder(ShowChooseAdapter.ViewHolder viewHolder, int position, View convertView) {
        ChooseBean bean = items.get(position);
        // position + 1 is added as an int before the string join, so position 0 with name "Tea"
        // shows "1、Tea", not "01、Tea".
        viewHolder.name.setText(position + 1 + "、" + bean.getName());
        if (this.mode == 0) {
            viewHolder.delete.setVisibility(View.GONE);
        } else {
            viewHolder.delete.setVisibility(View.VISIBLE);
        }
        // Set even when the icon is hidden, and replaced on each bind so a reused row reports its
        // current position.
        viewHolder.delete.setOnClickListener(new ChooseClickListener(this, position));
    }

    @Override
    protected int getLayoutId() {
        return 2131558598;
    }

    class ViewHolder extends ButterKnifeViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.delete)
        ImageView delete;

        ViewHolder(View view) {
            super(view);
        }
    }
}
