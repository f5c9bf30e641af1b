/*
 * Shows the unit prices of a product being edited in AddProductActivity, one row per UnitPrice,
 * with a label, a default marker, and delete, up and down controls. bindViewHolder fills each row
 * and records its position on the holder, and the holder's single click handler then routes taps
 * by view id. Taps on the marker, label and delete go to the ProductActionListener set through
 * setListener, while up and down call the activity to reorder. The listener must be set before any
 * of those three views is tapped.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvolia.quicktouch.MoneyFormatter;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.bean.UnitPrice;
import com.lorvolia.quicktouch.listener.ProductActionListener;
import com.lorvolia.quicktouch.ui.activity.AddProductActivity;

import java.util.List;

public class StandardAdapter extends BaseListAdapter<UnitPrice, StandardAdapter.ViewHolder> {
    AddProductActivity activity;
    boolean enabled = true;

    public StandardAdapter(AddProductActivity activity, List<UnitPrice> data) {
        super(data);
        this.activity = activity;
    }

    /**
     * Applied as the label's hint on every bind; setHints replaces it together with tipText.
     */
    private String hint = "";
    private String tipText = "";

    public void setHints(String hint,String tipText){
        this.hint = hint;
        this.tipText = tipText;
    }

    private ProductActionListener listener;

    public void setListener(ProductActionListener listener) {
        this.listener = listener;
    }

    @Override
    protected ViewHolder createViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    protected void bindViewHolder(ViewHolder viewHolder, int position, View convertView) {
        // Refreshed on each bind so the click handler acts on the row now shown.
        viewHolder.setPosition(position);
        UnitPrice bean = items.get(position);
        // A null or empty price shows as (0.00), and any other price goes through MoneyFormatter.
        // For example, mark name "Large" with price "" gives "Large(0.00)".
        viewHolder.standard.setText(String.format("%s%s", bean.getMarkName(), TextUtils.isEmpty(bean.getPrice()) ?
                "(0.00)" : "(" + MoneyFormatter.format(bean.getPrice()) + ")"));
        viewHolder.standard.setHint(hint);
        // Only getIsDefault() == 1 picks the first marker image; every other value picks the
        // second.
        if (bean.getIsDefault() == 1){
            viewHolder.cb.setImageResource(2131230999);
        }else{
            viewHolder.cb.setImageResource(2131231000);
        }
    }

    @Override
    protected int getLayoutId() {
        return 2131558659;
    }

    class ViewHolder extends ButterKnifeViewHolder implements View.OnClickListener {
        @BindView(R.id.standard)
        TextView standard;
        @BindView(R.id.cb)
        ImageView cb;
        @BindView(R.id.delete)
        TextView delete;
        @BindView(R.id.up)
        TextView up;
        @BindView(R.id.down)
        TextView down;

        /**
         * Set by bindViewHolder; onClick reads items at this index, so it must match the row
         * currently bound.
         */
        int position = 0;

        ViewHolder(View view) {
            super(view);
            // One handler serves all five views, and onClick tells them apart by view id.
            standard.setOnClickListener(this);
            up.setOnClickListener(this);
            down.setOnClickListener(this);
            cb.setOnClickListener(this);
            delete.setOnClickListener(this);
        }

        public void setPosition(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.cb:
                    // Passes the default flag as it was before the tap, together with the row
                    // position.
                    listener.setDefaultPrice(position, items.get(position).getIsDefault());
                    break;
                case R.id.delete:
                    listener.removeUnitPrice(position);
                    break;
                case R.id.standard:
                    listener.editUnitPrice(position);
                    break;
                case R.id.up:
                    // Reordering calls the activity directly rather than going through the
                    // listener.
                    activity.moveUnitPriceUp(position);
                    break;
                case R.id.down:
                    activity.moveUnitPriceDown(position);
                    break;
            }
        }
    }
}
