/*
 * Spinner handler for one option group in ProductOptionAdapter. A choice writes the option's
 * required flag, then shows or hides that row's count spinner, then has the adapter clear the
 * group's selections.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.view.View;
import android.widget.AdapterView;

import com.lorvolia.quicktouch.bean.Option;

class GroupSpinnerListener implements AdapterView.OnItemSelectedListener {
    final ProductOptionAdapter adapter;
    private final Option option;
    private final int position;
    private final ProductOptionAdapter.GroupViewHolder viewHolder;

    @Override
    public void onItemSelected(AdapterView parent, View view, int index, long l) {
        // The spinner index is shifted by one, so the first entry stores 1 and the second stores
        // 2.
        option.setIsrequired(index + 1);
        // 选Y时，就可以选择N次
        if (index == 0) {
            // The count spinner appears only when the first entry is chosen and issingel is 0; any
            // other issingel value hides it.
            if (option.getIssingel() == 0) {
                viewHolder.countSpinner.setVisibility(View.VISIBLE);
            } else {
                viewHolder.countSpinner.setVisibility(View.GONE);
            }
        }
        // 选N时，不能选择N次
        else {
            viewHolder.countSpinner.setVisibility(View.GONE);
        }
        // 已选中选项发生了改变
        adapter.clearGroup(position);
    }

    @Override
    public void onNothingSelected(AdapterView parent) {

    }

    GroupSpinnerListener(final ProductOptionAdapter adapter, final Option option, final ProductOptionAdapter.GroupViewHolder viewHolder, final int position) {
        this.adapter = adapter;
        this.option = option;
        this.viewHolder = viewHolder;
        this.position = position;
    }
}
