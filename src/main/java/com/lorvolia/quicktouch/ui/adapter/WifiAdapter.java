/*
 * Adapter listing b_2 items, one per row: the name goes into a text view, the secret icon is shown
 * only when c() is true, and the value of b() picks one of five signal images through
 * setSignalIcon.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvolia.quicktouch.R;
import com.sunmi.cloudprinter.a.b_2;

import java.util.List;

public class WifiAdapter extends BaseListAdapter<b_2, WifiAdapter.ViewHolder> {

    public WifiAdapter(List<b_2> items) {
        super(items);
    }

    @Override
    protected int getLayoutId() {
        return 2131558618;
    }

    @Override
    protected ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void bindViewHolder(ViewHolder holder, int position, View view) {
        b_2 config = items.get(position);
        holder.name.setText(config.getName());
        // Sets VISIBLE or GONE on every bind, so a recycled row never keeps another item's icon
        // state.
        holder.secret.setVisibility(config.c()? View.VISIBLE : View.GONE);
        setSignalIcon(holder.signal,config.b());
    }

    /**
     * Levels 0 through 4 each select their own image resource, with ids rising by one per level;
     * any other level leaves the view's current image in place.
     */
    private void setSignalIcon(ImageView signal, int level) {
        if (level == 0) {
            signal.setImageResource(2131623958);
        } else if (level == 1) {
            signal.setImageResource(2131623959);
        } else if (level == 2) {
            signal.setImageResource(2131623960);
        } else if (level == 3) {
            signal.setImageResource(2131623961);
        } else if (level == 4) {
            signal.setImageResource(2131623962);
        }
    }

    class ViewHolder extends ButterKnifeViewHolder {
        @BindView(R.id.name)
        TextView name;

        @BindView(R.id.secret)
        ImageView secret;
        @BindView(R.id.signal)
        ImageView signal;

        ViewHolder(View view) {
            super(view);
        }
    }
}
