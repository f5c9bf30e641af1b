/*
 * Adapter listing VipUserBean entries, one per row; bindViewHolder copies name, code, balance and
 * creation time from the bean into the bound text views of the row holder.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.bean.VipUserBean;

import java.util.List;

public class VipUserAdaper extends BaseListAdapter<VipUserBean, VipUserAdaper.ViewHolder> {

    public VipUserAdaper(List<VipUserBean> items) {
        super(items);
    }

    @Override
    protected int getLayoutId() {
        return 2131558616;
    }

    @Override
    protected ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void bindViewHolder(ViewHolder holder, int position, View view) {
        // All four views are rewritten on every bind, so a recycled holder can be reused for any
        // position in items.
        VipUserBean vipUserBean = items.get(position);
        holder.name.setText(vipUserBean.getName());
        holder.code.setText(vipUserBean.getCode());
        holder.balance.setText(vipUserBean.getBalance());
        holder.createtime.setText(vipUserBean.getCreateTime());
    }

    /**
     * The fields are declared in a different order from the bind calls; binding goes by id, so the
     * order does not matter.
     */
    class ViewHolder extends ButterKnifeViewHolder {
        @BindView(R.id.account_list_balance)
        TextView balance;
        @BindView(R.id.account_list_code)
        TextView code;
        @BindView(R.id.account_list_createtime)
        TextView createtime;
        @BindView(R.id.name)
        TextView name;

        ViewHolder(View view) {
            super(view);
        }
    }
}
