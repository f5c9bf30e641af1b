/*
 * Adapter for update records, one per row: createViewHolder wraps each row view in a ViewHolder
 * whose fields are bound while it is built, and bindViewHolder copies the record's version,
 * content and time into them.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.bean.UpdateRecord;

import java.util.List;

public class UpdateRecordAdapter extends BaseListAdapter<UpdateRecord, UpdateRecordAdapter.ViewHolder> {

    public UpdateRecordAdapter(List<UpdateRecord> items) {
        super(items);
    }

    @Override
    protected int getLayoutId() {
        return 2131558613;
    }

    @Override
    protected ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void bindViewHolder(ViewHolder holder, int position, View view) {
        // Reads the record straight from the inherited items list, so position must lie inside
        // that list.
        UpdateRecord record=items.get(position);
        holder.version.setText(record.getVersion());
        holder.content.setText(record.getContent());
        holder.time.setText(record.getTime());
    }

    /**
     * Each annotated id must exist in the row layout, since binding looks every field up as a
     * required view.
     */
    class ViewHolder extends ButterKnifeViewHolder {
        @BindView(R.id.version)
        TextView version;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.content)
        TextView content;

        ViewHolder(View view) {
            super(view);
        }
    }
}
