/*
 * Shows a list of LeaveMessage items, one row per message, with its title, content and time. The
 * overrides give the base adapter the row layout id, a holder factory and a binder that copies one
 * message's fields into the row's three text views.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.bean.LeaveMessage;

import java.util.List;

public class NoticeMessageAdapter extends BaseListAdapter<LeaveMessage, NoticeMessageAdapter.ViewHolder> {

    public NoticeMessageAdapter(List<LeaveMessage> items) {
        super(items);
    }

    @Override
    protected int getLayoutId() {
        return 2131558672;
    }

    @Override
    protected ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void bindViewHolder(ViewHolder holder, int position, View convertView) {
        // position indexes the inherited items list, so it must lie between zero and items.size()
        // minus one.
        LeaveMessage msg = items.get(position);

        holder.title.setText(msg.getTitle());
        holder.content.setText(msg.getContent());
        holder.date.setText(msg.getTime());
    }

    class ViewHolder extends ButterKnifeViewHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.date)
        TextView date;
        @BindView(R.id.content)
        TextView content;

        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
