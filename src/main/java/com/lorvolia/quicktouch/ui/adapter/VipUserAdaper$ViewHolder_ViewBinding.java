/*
 * Fills and clears the code, name, balance and createtime text views of a VipUserAdaper row
 * holder; the constructor finds each required view in source and stores it on target, and unbind
 * nulls them.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;

public class VipUserAdaper$ViewHolder_ViewBinding implements Unbinder {
	private VipUserAdaper.ViewHolder target;

	public VipUserAdaper$ViewHolder_ViewBinding(VipUserAdaper.ViewHolder target, View source) {
		this.target = target;

		// Three fields are looked up under account_list_ prefixed ids while name uses a plain id,
		// so the row layout must define all four.
		target.code = Utils.findRequiredViewAsType(source, R.id.account_list_code, "field 'code'", TextView.class);
		target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
		target.balance = Utils.findRequiredViewAsType(source, R.id.account_list_balance, "field 'balance'", TextView.class);
		target.createtime = Utils.findRequiredViewAsType(source, R.id.account_list_createtime, "field 'createtime'", TextView.class);
	}

	@Override
	public void unbind() {
		VipUserAdaper.ViewHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.code = null;
		target.name = null;
		target.balance = null;
		target.createtime = null;
	}
}
