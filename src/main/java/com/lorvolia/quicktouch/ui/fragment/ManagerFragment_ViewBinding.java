/*
 * Wires ManagerFragment's six menu views to click listeners and undoes that wiring on unbind. The
 * constructor looks up each view by id, keeps it in a field, and gives its listener both this
 * binding and the fragment. unbind checks target first, then removes every listener and drops the
 * view references.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;

public class ManagerFragment_ViewBinding implements Unbinder {
    private ManagerFragment target;

    private View productView;
    private View saleView;
    private View printerView;
    private View vipView;
    private View takeFoodView;
    private View selfOrderView;

    public ManagerFragment_ViewBinding(final ManagerFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout; the description string
        // names the fragment method for that error message.
        view = Utils.findRequiredView(source, R.id.sale, "method 'sale'");
        saleView = view;
        // Each view is kept in a field so unbind can later remove its listener.
        view.setOnClickListener(new ManagerSaleClickListener(this,target));

        view = Utils.findRequiredView(source, R.id.product, "method 'product'");
        productView = view;
        view.setOnClickListener(new ManagerProductClickListener(this,target));

        view = Utils.findRequiredView(source, R.id.take_food, "method 'takeFood'");
        takeFoodView = view;
        view.setOnClickListener(new ManagerTakeFoodClickListener(this,target));

        view = Utils.findRequiredView(source, R.id.self_order, "method 'selfOrder'");
        selfOrderView = view;
        view.setOnClickListener(new ManagerSelfOrderClickListener(this,target));

        view = Utils.findRequiredView(source, R.id.vip, "method 'vip'");
        vipView = view;
        view.setOnClickListener(new ManagerVipClickListener(this,target));

        view = Utils.findRequiredView(source, R.id.printer, "method 'printer'");
        printerView = view;
        view.setOnClickListener(new ManagerPrinterClickListener(this,target));
    }

    @Override
    public void unbind() {
        // A second call finds target null and throws, so unbind may run only once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each listener was given the fragment, so clearing them stops the views from keeping it
        // reachable after unbind.
        saleView.setOnClickListener(null);
        saleView = null;
        productView.setOnClickListener(null);
        productView = null;
        takeFoodView.setOnClickListener(null);
        takeFoodView = null;
        selfOrderView.setOnClickListener(null);
        selfOrderView = null;
        vipView.setOnClickListener(null);
        vipView = null;
        printerView.setOnClickListener(null);
        printerView = null;
    }
}
