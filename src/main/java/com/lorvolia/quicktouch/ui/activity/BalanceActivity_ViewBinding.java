/*
 * Connects BalanceActivity's layout to its fields and click handlers. The constructor looks up the
 * title bar and balance text. It then attaches listeners, each built with this binding and the
 * target, to the recharge, recharges and records buttons. unbind reverses this once by clearing
 * the fields and listeners.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.view.TitleBar;

public class BalanceActivity_ViewBinding implements Unbinder {
    private BalanceActivity target;

    /**
     * The button views are kept only so that unbind can detach their listeners, since the activity
     * has no fields for them.
     */
    private View rechargeButton;
    private View rechargesButton;
    private View recordsButton;

    public BalanceActivity_ViewBinding(BalanceActivity target, View source) {
        this.target = target;

        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
        target.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", TextView.class);
        rechargeButton = Utils.findRequiredView(source, R.id.rechargeButton, "method 'recharge'");
        rechargeButton.setOnClickListener(new BalanceRechargeClickListener(this, target));
        rechargesButton = Utils.findRequiredView(source, R.id.rechargesButton, "method 'recharges'");
        rechargesButton.setOnClickListener(new BalanceRechargesClickListener(this, target));
        recordsButton = Utils.findRequiredView(source, R.id.recordsButton, "method 'records'");
        recordsButton.setOnClickListener(new BalanceRecordsClickListener(this, target));
    }

    @Override
    public void unbind() {
        BalanceActivity target = this.target;
        // A second unbind finds target already null and fails at once instead of touching released
        // views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titlebar = null;
        target.balance = null;

        rechargeButton.setOnClickListener(null);
        rechargeButton = null;
        rechargesButton.setOnClickListener(null);
        rechargesButton = null;
        recordsButton.setOnClickListener(null);
        recordsButton = null;
    }
}
