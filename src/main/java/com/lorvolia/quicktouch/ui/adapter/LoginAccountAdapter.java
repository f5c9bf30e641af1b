/*
 * Lists saved login accounts, showing each one's phone from getTel() and its name. Every holder
 * listens to its own delete image and keeps the position it was last bound to. A tap calls
 * deleteAccount on the activity with that position.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.bean.LoginAccount;
import com.lorvolia.quicktouch.ui.activity.LoginActivity;

import java.util.List;

public class LoginAccountAdapter extends BaseListAdapter<LoginAccount, LoginAccountAdapter.ViewHolder> {

    LoginActivity activity;

    public LoginAccountAdapter(LoginActivity activity, List<LoginAccount> items) {
        super(items);
        this.activity = activity;
    }

    @Override
    protected ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void bindViewHolder(ViewHolder holder, int position, View view) {
        // Refreshed on each bind so a delete tap refers to the row this holder currently shows.
        holder.setPosition(position);
        LoginAccount loginAccount = items.get(position);
        holder.phone.setText(loginAccount.getTel());
        holder.name.setText(loginAccount.getName());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_login_account;
    }

    class ViewHolder extends ButterKnifeViewHolder implements View.OnClickListener {

        @BindView(R.id.phone)
        TextView phone;

        @BindView(R.id.name)
        TextView name;

        @BindView(R.id.delete)
        ImageView delete;

        int position;

        ViewHolder(View view) {
            super(view);
            // Registered once here and not in bindViewHolder, so the click handler reads the
            // position field instead of capturing it.
            delete.setOnClickListener(this);
        }

        public void setPosition(int position) {
            this.position = position;
        }

        /**
         * Only the delete id triggers anything; any other id has no effect.
         */
        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.delete) {
                activity.deleteAccount(position);
            }
        }
    }
}
