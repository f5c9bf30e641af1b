/*
 * Fills and clears the four text views of YearCountPadAdapter$ViewHolder: the constructor finds
 * month, sum, cash and mobile in source by id, and unbind nulls them again.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;

public class YearCountPadAdapter$ViewHolder_ViewBinding implements Unbinder {
	private YearCountPadAdapter$ViewHolder target;

	public YearCountPadAdapter$ViewHolder_ViewBinding(YearCountPadAdapter$ViewHolder target, View source) {
		this.target = target;

		target.month = Utils.findRequiredViewAsType(source, R.id.month, "field 'month'", TextView.class);
		target.sum = Utils.findRequiredViewAsType(source, R.id.sum, "field 'sum'", TextView.class);
		target.cash = Utils.findRequiredViewAsType(source, R.id.cash, "field 'cash'", TextView.class);
		target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", TextView.class);
	}

	@Override
	public void unbind() {
		YearCountPadAdapter$ViewHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Nulling target before the fields means a second unbind hits the check above and throws.
		this.target = null;

		target.month = null;
		target.sum = null;
		target.cash = null;
		target.mobile = null;
	}
}
