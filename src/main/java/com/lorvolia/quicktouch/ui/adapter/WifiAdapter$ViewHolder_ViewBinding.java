/*
 * Fills and clears a WifiAdapter row holder's name text view and its secret and signal image
 * views; the constructor looks each one up in source by id, and unbind nulls them.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;

public class WifiAdapter$ViewHolder_ViewBinding implements Unbinder {
	private WifiAdapter.ViewHolder target;

	public WifiAdapter$ViewHolder_ViewBinding(WifiAdapter.ViewHolder target, View source) {
		this.target = target;

		target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
		target.secret = Utils.findRequiredViewAsType(source, R.id.secret, "field 'secret'", ImageView.class);
		target.signal = Utils.findRequiredViewAsType(source, R.id.signal, "field 'signal'", ImageView.class);
	}

	@Override
	public void unbind() {
		WifiAdapter.ViewHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Clearing target first makes any later unbind throw rather than repeat.
		this.target = null;

		target.name = null;
		target.secret = null;
		target.signal = null;
	}
}
