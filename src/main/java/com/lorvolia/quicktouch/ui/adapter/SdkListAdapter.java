/*
 * Shows a list of SdkList beans, one row each, with six text fields and a clickable link. The base
 * adapter calls createViewHolder to wrap a row view and bindViewHolder to fill it from items at
 * the given position, and getLayoutId supplies the row layout resource. Clicking the link hands
 * this adapter and the row's bean to an SdkLinkClickListener.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.bean.SdkList;

import java.util.List;

public class SdkListAdapter extends BaseListAdapter<SdkList, SdkListAdapter.ViewHolder> {
    public SdkListAdapter(List<SdkList> data) {
        super(data);
    }

    @Override
    protected ViewHolder createViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    protected void bindViewHolder(ViewHolder viewHolder, int position, View convertView) {
        SdkList bean = items.get(position);
        viewHolder.name.setText(bean.getName());
        viewHolder.company.setText(bean.getCompany());
        viewHolder.objective.setText(bean.getObjective());
        viewHolder.type.setText(bean.getType());
        viewHolder.userInfo.setText(bean.getUserInfo());
        viewHolder.link.setText(bean.getLink());
        // A new listener is set on every bind, so a reused row's link always acts on the bean it
        // now shows rather than the one it held before.
        viewHolder.link.setOnClickListener(new SdkLinkClickListener(this, bean));
    }

    @Override
    protected int getLayoutId() {
        return 2131558599;
    }

    /**
     * Holds the views that SdkListAdapter$ViewHolder_ViewBinding looks up by id, so each field
     * here needs a matching lookup there.
     */
    static class ViewHolder extends ButterKnifeViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.company)
        TextView company;
        @BindView(R.id.objective)
        TextView objective;
        @BindView(R.id.type)
        TextView type;
        @BindView(R.id.userInfo)
        TextView userInfo;
        @BindView(R.id.link)
        TextView link;

        ViewHolder(View view) {
            super(view);
        }
    }
}
