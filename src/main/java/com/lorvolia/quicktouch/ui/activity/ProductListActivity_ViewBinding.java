/*
 * Binds ProductListActivity's @BindView fields to views in the inflated layout and attaches
 * listener objects to the title bar, the search button and the chakan label, matching the
 * activity's @OnClick methods. unbind undoes both steps. titlebarView, searchView and chakanView
 * are kept so their click listeners can be removed after the activity's fields are nulled.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.view.MyRefreshListView;
import com.lorvolia.quicktouch.view.TitleBar;

public class ProductListActivity_ViewBinding implements Unbinder {
    private View chakanView;
    private ProductListActivity target;
    private View searchView;
    private View titlebarView;

    /**
     * If any of the seven ids is missing from source, findRequiredView throws with its description
     * string, so the layout and the fields must match.
     */
    public ProductListActivity_ViewBinding(ProductListActivity target, View source) {
        this.target = target;
        View view = Utils.findRequiredView(source, R.id.titlebar, "field 'titlebar' and method 'toTop'");
        target.titlebar = Utils.castView(view, R.id.titlebar, "field 'titlebar'", TitleBar.class);
        this.titlebarView = view;
        view.setOnClickListener(new ProductListToTopClickListener(this, target));
        View view2 = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'searchFood'");
        target.search = Utils.castView(view2, R.id.search, "field 'search'", TextView.class);
        this.searchView = view2;
        view2.setOnClickListener(new ProductListSearchClickListener(this, target));
        // listview, foodname, parent and typeSpinner are only looked up and cast; they get no
        // listener, so unbind has nothing to detach for them.
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyRefreshListView.class);
        target.foodname = Utils.findRequiredViewAsType(source, R.id.foodname, "field 'foodname'", EditText.class);
        View view3 = Utils.findRequiredView(source, R.id.chakan, "field 'chakan' and method 'setChakan'");
        target.chakan = Utils.castView(view3, R.id.chakan, "field 'chakan'", TextView.class);
        this.chakanView = view3;
        view3.setOnClickListener(new ProductListChakanClickListener(this, target));
        target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
        target.typeSpinner = Utils.findRequiredViewAsType(source, R.id.typeSpinner, "field 'typeSpinner'", Spinner.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        ProductListActivity target = this.target;
        // A second call throws here, because the first call set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.titlebar = null;
        target.search = null;
        target.listview = null;
        target.foodname = null;
        target.chakan = null;
        target.parent = null;
        target.typeSpinner = null;
        // Detaching the click listeners stops these views from holding listener objects that
        // reference the activity.
        this.titlebarView.setOnClickListener(null);
        this.titlebarView = null;
        this.searchView.setOnClickListener(null);
        this.searchView = null;
        this.chakanView.setOnClickListener(null);
        this.chakanView = null;
    }
}
