/*
 * Spinner handler that stores the chosen entry as an option's limit and then clears that group's
 * selections in ProductOptionAdapter.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.view.View;
import android.widget.AdapterView;

import com.lorvolia.quicktouch.bean.Option;

class LimitSpinnerListener implements AdapterView.OnItemSelectedListener {
    final ProductOptionAdapter adapter;
    private final Option option;
    private final int position;

    @Override
    public void onItemSelected(AdapterView parent, View view, int index, long l) {
        // The index is stored unshifted, so the third entry gives a limit of 2.
        option.setLimit(index);
        adapter.clearGroup(position);
    }

    @Override
    public void onNothingSelected(AdapterView parent) {

    }

    LimitSpinnerListener(final ProductOptionAdapter adapter, final Option option, final int position) {
        this.adapter = adapter;
        this.option = option;
        this.position = position;
    }
}
