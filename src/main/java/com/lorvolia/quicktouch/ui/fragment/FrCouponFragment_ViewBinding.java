/*
 * Butter Knife binding for FrCouponFragment. The constructor finds the list and add views in the
 * root view, stores them in the fragment, and hooks the add view to FrCouponAddClickListener.
 * unbind clears those fields and the listener. It may be called only once.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.view.MyRefreshListView;

public class FrCouponFragment_ViewBinding implements Unbinder {

    public FrCouponFragment_ViewBinding(final FrCouponFragment target, View view) {
        this.target = target;

        View view2;
        // Field injection
        target.listview = Utils.findRequiredViewAsType(view, 2131362157, "field 'listview'", MyRefreshListView.class);
        // findRequiredView throws IllegalStateException with this description if the id is
        // missing; the same view serves both the field and the click handler.
        view2 = Utils.findRequiredView(view, 2131361849, "field 'add' and method 'add'");
        target.add = Utils.castView(view2, 2131361849, "field 'add'", TextView.class);
        this.addView = view2;
        view2.setOnClickListener(new FrCouponAddClickListener(this, target));
    }

    @Override
    public void unbind() {
        FrCouponFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is nulled before the fields, so a second unbind hits the check above and throws.
        this.target = null;

        target.listview = null;
        target.add = null;

        addView.setOnClickListener(null);
        addView = null;

    }
    private FrCouponFragment target;
    private View addView;
}
