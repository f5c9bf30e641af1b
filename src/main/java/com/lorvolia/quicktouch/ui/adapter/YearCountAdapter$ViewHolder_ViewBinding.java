/*
 * Fills and clears the YearCountAdapter row holder: seven text views for month, totals and order
 * counts, and three progress bars for the total, cash and mobile amounts. The constructor finds
 * each required view in source by id and type, and unbind nulls all ten fields.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;

public class YearCountAdapter$ViewHolder_ViewBinding implements Unbinder {
	private YearCountAdapter.ViewHolder target;

	public YearCountAdapter$ViewHolder_ViewBinding(YearCountAdapter.ViewHolder target, View source) {
		this.target = target;

		target.month = Utils.findRequiredViewAsType(source, R.id.month, "field 'month'", TextView.class);
		// sumBar, cashBar and mobileBar are looked up as ProgressBar and the rest as TextView, so
		// each layout view must match its field's type.
		target.sumBar = Utils.findRequiredViewAsType(source, R.id.sumBar, "field 'sumBar'", ProgressBar.class);
		target.sum = Utils.findRequiredViewAsType(source, R.id.sum, "field 'sum'", TextView.class);
		target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
		target.cashCount = Utils.findRequiredViewAsType(source, R.id.cashCount, "field 'cashCount'", TextView.class);
		target.onlineCount = Utils.findRequiredViewAsType(source, R.id.onlineCount, "field 'onlineCount'", TextView.class);
		target.cashBar = Utils.findRequiredViewAsType(source, R.id.cashBar, "field 'cashBar'", ProgressBar.class);
		target.cash = Utils.findRequiredViewAsType(source, R.id.cash, "field 'cash'", TextView.class);
		target.mobileBar = Utils.findRequiredViewAsType(source, R.id.mobileBar, "field 'mobileBar'", ProgressBar.class);
		target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", TextView.class);
	}

	@Override
	public void unbind() {
		YearCountAdapter.ViewHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Because target is set to null first, a repeated unbind throws instead of clearing twice.
		this.target = null;

		target.month = null;
		target.sumBar = null;
		target.sum = null;
		target.count = null;
		target.cashCount = null;
		target.onlineCount = null;
		target.cashBar = null;
		target.cash = null;
		target.mobileBar = null;
		target.mobile = null;
	}
}
