/*
 * Shows a list of User rows, each with user name, role, business name and an address line, using a
 * fallback text when the address is incomplete.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.bean.User;

import java.util.List;

public class LoginAccountChooseAdapter extends BaseListAdapter<User, LoginAccountChooseAdapter.ViewHolder> {
    private boolean selectable;

    public LoginAccountChooseAdapter(List<User> items) {
        super(items);
    }

    /**
     * Stores the flag, then calls notifyDataSetChanged so every visible row is rebound.
     */
    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
        this.notifyDataSetChanged();
    }

    @Override
    protected ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void bindViewHolder(ViewHolder holder, int position, View view) {
        User group = items.get(position);
        holder.name.setText(group.getUserName());
        holder.role.setText(group.getRole());
        holder.shopName.setText(group.getBusinessName());

        // The address is shown only when both the address and its name part are non-empty; if
        // either is null or empty, the row shows the "not set" text. For example, address "X" with
        // an empty name gives the fallback. When both are present they are joined with no
        // separator after the prefix.
        if (TextUtils.isEmpty(group.getBusinessAddress()) || TextUtils.isEmpty(group.getBusinessAddressName()))
            holder.address.setText("地址：暂未设置");
        else
            holder.address.setText(String.format("地址：%s%s", group.getBusinessAddress(), group.getBusinessAddressName()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_login_account_choose;
    }

    class ViewHolder extends ButterKnifeViewHolder {
        @BindView(R.id.name)
        TextView name;

        @BindView(R.id.role)
        TextView role;

        @BindView(R.id.shopName)
        TextView shopName;

        @BindView(R.id.address)
        TextView address;

        ViewHolder(View view) {
            super(view);
        }
    }
}
