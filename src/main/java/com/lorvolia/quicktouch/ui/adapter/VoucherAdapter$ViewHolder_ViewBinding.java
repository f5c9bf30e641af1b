/*
 * Fills and clears the eight text views of a VoucherAdapter row holder, including the chart and
 * delete views the adapter shows or hides; the constructor finds each required view in source by
 * id and stores it on target.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;

public class VoucherAdapter$ViewHolder_ViewBinding implements Unbinder {
	private VoucherAdapter.ViewHolder target;

	public VoucherAdapter$ViewHolder_ViewBinding(VoucherAdapter.ViewHolder target, View source) {
		this.target = target;

		target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
		target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
		target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
		target.use = Utils.findRequiredViewAsType(source, R.id.use, "field 'use'", TextView.class);
		target.give = Utils.findRequiredViewAsType(source, R.id.give, "field 'give'", TextView.class);
		target.day = Utils.findRequiredViewAsType(source, R.id.day, "field 'day'", TextView.class);
		// chart and delete are bound as TextView, so the layout views with those ids must be
		// TextViews or subclasses of it.
		target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", TextView.class);
		target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", TextView.class);
	}

	@Override
	public void unbind() {
		VoucherAdapter.ViewHolder target = this.target;
		// target doubles as the bound flag: a null target means the views were already cleared,
		// and a second unbind throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.time = null;
		target.count = null;
		target.money = null;
		target.use = null;
		target.give = null;
		target.day = null;
		target.chart = null;
		target.delete = null;
	}
}
