/*
 * Butter Knife view binding for SaleManagerActivity. The constructor finds each required view
 * under source, stores it in the activity's field, keeps each clickable row in a private field and
 * attaches a listener built from this binding and the target. unbind() reverses this: it nulls the
 * activity fields, detaches each click listener and drops the view references, and may run only
 * once.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.view.ManagerRelativeLayout;
import com.lorvolia.quicktouch.view.TitleBar;

public class SaleManagerActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); null means the bindings are already cleared.
     */
    private SaleManagerActivity target;

    private View qczkView;
    private View cpzkView;
    private View djqView;
    private View jtView;
    private View mjqView;

    public SaleManagerActivity_ViewBinding(final SaleManagerActivity target, View source) {
        this.target = target;

        View view;
        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
        // findRequiredView throws, naming the field and method from the description string, when
        // the id is not in the layout, so a layout without this row fails at binding time.
        view = Utils.findRequiredView(source, R.id.qczk_rl, "field 'qczkRl' and method 'setQczkRl'");
        target.qczkRl = Utils.castView(view, R.id.qczk_rl, "field 'qczkRl'", ManagerRelativeLayout.class);
        qczkView = view;
        view.setOnClickListener(new SaleManagerQczkClick(this, target));
        view = Utils.findRequiredView(source, R.id.cpzk_rl, "field 'cpzkRl' and method 'setCpzkRl'");
        target.cpzkRl = Utils.castView(view, R.id.cpzk_rl, "field 'cpzkRl'", ManagerRelativeLayout.class);
        cpzkView = view;
        view.setOnClickListener(new SaleManagerCpzkClick(this, target));
        view = Utils.findRequiredView(source, R.id.djq_rl, "field 'djqRl' and method 'setDjqRl'");
        target.djqRl = Utils.castView(view, R.id.djq_rl, "field 'djqRl'", ManagerRelativeLayout.class);
        djqView = view;
        view.setOnClickListener(new SaleManagerDjqClick(this, target));
        view = Utils.findRequiredView(source, R.id.jt_rl, "field 'jtRl' and method 'setJtRl'");
        target.jtRl = Utils.castView(view, R.id.jt_rl, "field 'jtRl'", ManagerRelativeLayout.class);
        jtView = view;
        view.setOnClickListener(new SaleManagerJtClick(this, target));
        // mjq_rl is bound for its click only; there is no activity field to set.
        view = Utils.findRequiredView(source, R.id.mjq_rl, "method 'setMjqRl'");
        mjqView = view;
        view.setOnClickListener(new SaleManagerMjqClick(this, target));
    }

    @Override
    public void unbind() {
        SaleManagerActivity target = this.target;
        // A second unbind() throws here instead of touching views that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titlebar = null;
        target.qczkRl = null;
        target.cpzkRl = null;
        target.djqRl = null;
        target.jtRl = null;

        // Detaching the listeners means taps after unbind reach no handler on the activity.
        qczkView.setOnClickListener(null);
        qczkView = null;
        cpzkView.setOnClickListener(null);
        cpzkView = null;
        djqView.setOnClickListener(null);
        djqView = null;
        jtView.setOnClickListener(null);
        jtView = null;
        mjqView.setOnClickListener(null);
        mjqView = null;
    }
}
