/*
 * Fills and clears the money, balance and time text views of a VipUseRecordAdaper row holder;
 * balance is looked up under the account_list_balance id, not an id matching its own name.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;

public class VipUseRecordAdaper$ViewHolder_ViewBinding implements Unbinder {
	private VipUseRecordAdaper.ViewHolder target;

	public VipUseRecordAdaper$ViewHolder_ViewBinding(VipUseRecordAdaper.ViewHolder target, View source) {
		this.target = target;

		target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
		target.balance = Utils.findRequiredViewAsType(source, R.id.account_list_balance, "field 'balance'", TextView.class);
		target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
	}

	@Override
	public void unbind() {
		VipUseRecordAdaper.ViewHolder target = this.target;
		// Throws on a second call, since the first call already dropped target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.money = null;
		target.balance = null;
		target.time = null;
	}
}
