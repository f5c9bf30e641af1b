/*
 * Lists a_2 items, one row each, in a name TextView and an address TextView. createViewHolder
 * wraps a row view, bindViewHolder copies the item at the given position into both views, and
 * getLayoutId returns the row layout resource.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvolia.quicktouch.R;

import java.util.List;

public class SearchCloudDeviceAdapter extends BaseListAdapter<com.sunmi.cloudprinter.a.a_2, SearchCloudDeviceAdapter.ViewHolder> {
    public SearchCloudDeviceAdapter(List<com.sunmi.cloudprinter.a.a_2> data) {
        super(data);
    }

    @Override
    protected SearchCloudDeviceAdapter.ViewHolder createViewHolder(View v) {
        return new SearchCloudDeviceAdapter.ViewHolder(v);
    }

    @Override
    protected void bindViewHolder(SearchCloudDeviceAdapter.ViewHolder viewHolder, int position, View convertView) {
        com.sunmi.cloudprinter.a.a_2 bean = items.get(position);
        viewHolder.name.setText(bean.getName());
        viewHolder.address.setText(bean.a());
    }

    @Override
    protected int getLayoutId() {
        return 2131558600;
    }

    /**
     * Not static, so each holder keeps a reference to the adapter that created it.
     */
    class ViewHolder extends ButterKnifeViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.address)
        TextView address;

        ViewHolder(View view) {
            super(view);
        }
    }
}
