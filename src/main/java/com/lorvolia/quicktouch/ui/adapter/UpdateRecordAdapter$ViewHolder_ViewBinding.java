/*
 * Fills and clears the three text fields of an UpdateRecordAdapter row holder: the constructor
 * looks up each required view in source by id and stores it on target, and unbind nulls those
 * fields again.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;

public class UpdateRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
	private UpdateRecordAdapter.ViewHolder target;

	public UpdateRecordAdapter$ViewHolder_ViewBinding(UpdateRecordAdapter.ViewHolder target, View source) {
		this.target = target;

		target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
		target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
		target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
	}

	@Override
	public void unbind() {
		UpdateRecordAdapter.ViewHolder target = this.target;
		// Once the bindings are cleared, target is null, so a second unbind throws instead of
		// silently doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.version = null;
		target.time = null;
		target.content = null;
	}
}
