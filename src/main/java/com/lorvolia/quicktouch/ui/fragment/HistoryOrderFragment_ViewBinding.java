/*
 * Butter Knife binding for HistoryOrderFragment. The constructor injects spinner, listView and
 * topLl, attaches click listeners for toTop and top, and loads str from resources. unbind clears
 * the views and listeners. topLl's view is both a field and a click target, while the top view is
 * only a click target.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.view.MyRefreshExpandableListView;

public class HistoryOrderFragment_ViewBinding implements Unbinder {

    public HistoryOrderFragment_ViewBinding(final HistoryOrderFragment target, View view) {
        this.target = target;

        View view2;
        // Field injection
        target.spinner = Utils.findRequiredViewAsType(view, 2131362482, "field 'spinner'", Spinner.class);
        target.listView = Utils.findRequiredViewAsType(view, 2131362157, "field 'listView'", MyRefreshExpandableListView.class);
        // One lookup serves both the topLl field and the toTop listener; the view is kept in
        // topLlView so unbind can detach its listener.
        view2 = Utils.findRequiredView(view, 2131362596, "field 'topLl' and method 'toTop'");
        target.topLl = Utils.castView(view2, 2131362596, "field 'topLl'", LinearLayout.class);
        this.topLlView = view2;
        view2.setOnClickListener(new HistoryOrderToTopClickListener(this, target));
        // This view has no field, so topView is its only reference; a missing id throws
        // IllegalStateException naming method 'top'.
        view2 = Utils.findRequiredView(view, 2131362594, "method 'top'");
        this.topView = view2;
        view2.setOnClickListener(new HistoryOrderTopClickListener(this, target));

        Context context = view.getContext();
        // The array is read through the root view's context; unbind leaves str set because only
        // views and listeners are cleared.
        Resources res = context.getResources();
        target.str = res.getStringArray(2130903060);
    }

    @Override
    public void unbind() {
        HistoryOrderFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is nulled first, so a repeated unbind throws instead of touching views already
        // cleared.
        this.target = null;

        target.spinner = null;
        target.listView = null;
        target.topLl = null;

        topLlView.setOnClickListener(null);
        topLlView = null;

        topView.setOnClickListener(null);
        topView = null;

    }
    private HistoryOrderFragment target;
    private View topLlView;
    private View topView;
}
