/*
 * Shows one row per hour that compares today's sales total and order count with an earlier period.
 * Each row is tinted by which value is higher. setData replaces the four value lists and requests
 * a redraw. bindViewHolder reads index position from every list, so each list must hold an entry
 * at every position the adapter binds, or List.get throws IndexOutOfBoundsException.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.lorvolia.quicktouch.MoneyFormatter;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class DayDataListViewAdapter extends BaseListAdapter<Float, DayDataListViewAdapter.ViewHolder> {

    public DayDataListViewAdapter(List<Float> items) {
        super(items);

    }

    /**
     * The adapter owns these four lists; setData copies values into them instead of keeping the
     * caller's lists.
     */
    private List<Float> todaySums = new ArrayList<>();
    private List<Float> todayCounts = new ArrayList<>();

    private List<Float> beforeSums = new ArrayList<>();
    private List<Float> beforeCounts = new ArrayList<>();

    /**
     * All four lists are replaced before notifyDataSetChanged runs, so a redraw never mixes new
     * sums with old counts. Later changes to the argument lists do not reach the adapter.
     */
    public void setData(List<Float> todaySums, List<Float> todayCounts, List<Float> beforeSums, List<Float> beforeCounts) {
        this.todaySums.clear();
        this.todaySums.addAll(todaySums);
        this.todayCounts.clear();
        this.todayCounts.addAll(todayCounts);
        this.beforeSums.clear();
        this.beforeSums.addAll(beforeSums);
        this.beforeCounts.clear();
        this.beforeCounts.addAll(beforeCounts);
        notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return 2131558566;
    }

    @Override
    protected ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void bindViewHolder(ViewHolder holder, int position, View view) {

        // Labels start at 8: position 0 shows "8" and position 5 shows "13".
        holder.hour.setText((position + 8) + "");

        // The float is turned into text before formatting, for example 12.5f becomes "12.5".
        holder.todaySum.setText(MoneyFormatter.format("" + String.valueOf(todaySums.get(position))));
        holder.beforeSum.setText(MoneyFormatter.format("" + String.valueOf(beforeSums.get(position))));

        // A strictly higher value today gets the first color; an equal or lower value gets the
        // second, so 30 against 30 uses the second color.
        if (todaySums.get(position) > beforeSums.get(position)) {
            holder.todaySum.setTextColor(ContextCompat.getColor(context, 2131099754));
        } else {
            holder.todaySum.setTextColor(ContextCompat.getColor(context, 2131099833));
        }

        // The counts are stored as floats and are converted to int here before they are shown and
        // compared.
        int todayCount = DensityUtils.toInt(todayCounts.get(position));
        int beforeCount = DensityUtils.toInt(beforeCounts.get(position));

        holder.todayCount.setText(todayCount + "");
        holder.beforeCount.setText(beforeCount + "");

        if (todayCount > beforeCount) {
            holder.todayCount.setTextColor(ContextCompat.getColor(context, 2131099754));
        } else {
            holder.todayCount.setTextColor(ContextCompat.getColor(context, 2131099833));
        }

    }

    class ViewHolder extends ButterKnifeViewHolder {

        @BindView(R.id.hour)
        TextView hour;
        @BindView(R.id.today_sum)
        TextView todaySum;
        @BindView(R.id.today_count)
        TextView todayCount;
        @BindView(R.id.before_sum)
        TextView beforeSum;
        @BindView(R.id.before_count)
        TextView beforeCount;

        ViewHolder(View view) {
            super(view);

        }

    }
}
