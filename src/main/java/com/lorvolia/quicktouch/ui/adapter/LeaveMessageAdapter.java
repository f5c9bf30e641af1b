/*
 * Shows a list of left messages. Each row has a nickname, content, time, like count and a circular
 * avatar loaded through ImageLoader with the activity as context. Each holder registers itself
 * once as the click listener for its delete view and is given its position on every bind. A tap
 * therefore asks the activity to confirm deletion of the position that holder was last bound to.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.bean.LeaveMessage;
import com.lorvolia.quicktouch.glide.ImageLoader;
import com.lorvolia.quicktouch.ui.activity.LeaveMessageActivity;

import java.util.List;

public class LeaveMessageAdapter extends BaseListAdapter<LeaveMessage, LeaveMessageAdapter.ViewHolder> {

    LeaveMessageActivity activity;

    public LeaveMessageAdapter(LeaveMessageActivity activity, List<LeaveMessage> items) {
        super(items);
        this.activity = activity;
    }

    @Override
    protected ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void bindViewHolder(ViewHolder holder, int position, View view) {
        // The stored position is overwritten on every bind, so a delete tap refers to the row most
        // recently bound to this holder.
        holder.setPosition(position);
        LeaveMessage message = items.get(position);
        holder.nickname.setText(message.getNickname());
        holder.content.setText(message.getContent());
        holder.time.setText(message.getTime());
        // Appending an empty string makes the like count a String, so setText receives text rather
        // than a number.
        holder.dianzan.setText(message.getLike() + "");
        ImageLoader.loadCircleImage(activity, message.getAvatar(), holder.avater);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_leave_message;
    }

    class ViewHolder extends ButterKnifeViewHolder implements View.OnClickListener {

        @BindView(R.id.avater)
        ImageView avater;

        @BindView(R.id.nickname)
        TextView nickname;

        @BindView(R.id.content)
        TextView content;

        @BindView(R.id.time)
        TextView time;

        @BindView(R.id.delete)
        TextView delete;

        @BindView(R.id.dianzan)
        TextView dianzan;

        int position;

        ViewHolder(View view) {
            super(view);
            // The listener is set once per holder rather than per bind; the position field tells
            // onClick which row is meant.
            delete.setOnClickListener(this);
        }

        public void setPosition(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.delete) {
                activity.confirmDelete(position);
            }
        }
    }
}
