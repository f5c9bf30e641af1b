/*
 * Spinner listener for one option-group row: each selection stores the chosen index on the Option
 * via setIssingel and shows the holder's count spinner only when index 0 is chosen and isrequired
 * equals 1. It then calls clearGroup for the row position.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.view.View;
import android.widget.AdapterView;

import com.lorvolia.quicktouch.bean.Option;

class ProductOptionSelectListener implements AdapterView.OnItemSelectedListener{
	final Option option;
	final ProductOptionAdapter.GroupViewHolder holder;
	final int position;
	final ProductOptionAdapter adapter;
	
	ProductOptionSelectListener(ProductOptionAdapter adapter, Option option, ProductOptionAdapter.GroupViewHolder holder, int position) {
        super();
        this.adapter = adapter;
        this.option = option;
        this.holder = holder;
        this.position = position;
    }

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int selected,
			long id) {
		option.setIssingel(selected);
		if(selected == 0){
			// Same test as getIsrequired() == 1; index 0 with any other value hides the count
			// spinner.
			if(option.getIsrequired() - 1 == 0)
				holder.countSpinner.setVisibility(View.VISIBLE);
			else
				holder.countSpinner.setVisibility(View.GONE);
		}else
			holder.countSpinner.setVisibility(View.GONE);
		// Runs after every selection, whichever index was chosen.
		adapter.clearGroup(position);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
