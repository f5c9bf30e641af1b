/*
 * Click handler holding a row position fixed at construction: if MoneyFormatter.isValidContext
 * accepts the DisCouponAdapter's context, the position goes to its fragment's showDeleteDialog.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.view.View;

import com.lorvolia.quicktouch.MoneyFormatter;

class DisCouponRemoveListener implements View.OnClickListener{
	final int position;
	final DisCouponAdapter adapter;
	
	DisCouponRemoveListener(DisCouponAdapter adapter, int position) {
        super();
        this.adapter = adapter;
        this.position = position;
    }

	@Override
	public void onClick(View v) {
		if(!MoneyFormatter.isValidContext(adapter.context))return;
		adapter.fragment.showDeleteDialog(position);
	}

}
