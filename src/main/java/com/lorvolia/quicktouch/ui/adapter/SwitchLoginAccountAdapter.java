/*
 * Lists saved LoginAccount entries by phone number and business name, and marks the one matching
 * the signed-in user. bindViewHolder compares each bean with MyApplication.user, so that user must
 * be set before the list is shown. setHighlight stores a flag and asks for a full redraw through
 * notifyDataSetChanged.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.bean.LoginAccount;

import java.util.List;

public class SwitchLoginAccountAdapter extends BaseListAdapter<LoginAccount, SwitchLoginAccountAdapter.ViewHolder> {
    private boolean highlight;

    public SwitchLoginAccountAdapter(List<LoginAccount> data) {
        super(data);
    }

    public void setHighlight(boolean b) {
        this.highlight = b;
        notifyDataSetChanged();
    }

    @Override
    protected ViewHolder createViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    protected void bindViewHolder(ViewHolder viewHolder, int position, View convertView) {
        LoginAccount bean = items.get(position);
        viewHolder.account.setText(bean.getTel());
        viewHolder.businessName.setText(bean.getName());
        // Both values must match, so an entry with the same tel under another business name stays
        // unmarked. getTel() and getName() must be non-null, since equals is called on them.
        if (bean.getTel().equals(MyApplication.user.getLoginAccount()) &&
                bean.getName().equals(MyApplication.user.getBusinessName())) {
            viewHolder.isLogined.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so every row keeps the same
            // layout.
            viewHolder.isLogined.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected int getLayoutId() {
        return 2131558602;
    }

    class ViewHolder extends ButterKnifeViewHolder {
        @BindView(R.id.account)
        TextView account;
        @BindView(R.id.businessName)
        TextView businessName;
        @BindView(R.id.isLogined)
        ImageView isLogined;

        ViewHolder(View view) {
            super(view);
        }
    }
}
