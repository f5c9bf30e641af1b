/*
 * Connects a ProductActivity to its inflated layout. The constructor looks up each view by id,
 * stores it in the activity's fields and attaches listener objects that call back into the
 * activity, and unbind undoes this. The private View fields keep the views that have listeners, so
 * unbind can detach those listeners after the activity's own fields are nulled. The constructor
 * must run before the activity reads any bound field, and unbind may be called only once.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.view.MyRefreshListView;
import com.lorvolia.quicktouch.view.NoScrollListView;
import com.lorvolia.quicktouch.view.TitleBar;

public class ProductActivity_ViewBinding implements Unbinder {
    private View addTypeView;
    private View resetTypeView;
    private View settingTypeView;
    private ProductActivity target;
    private View tipView;
    private View typeLvView;
    private View sortFoodView;

    /**
     * findRequiredView throws if an id is missing from source, so a layout that lacks any of these
     * views fails here rather than later. The description strings name the field and methods in
     * that error.
     */
    public ProductActivity_ViewBinding(ProductActivity target, View source) {
        this.target = target;
        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
        // typeLv gets two listeners: an item-click listener that passes the position to
        // typeSelected, and a separate long-click listener object.
        View view = Utils.findRequiredView(source, R.id.typeLv, "field 'typeLv', method 'typeSelected', and method 'typeLongClick'");
        target.typeLv = Utils.castView(view, R.id.typeLv, "field 'typeLv'", NoScrollListView.class);
        this.typeLvView = view;
        ((AdapterView) view).setOnItemClickListener(new ProductTypeItemClickListener(this, target));
        ((AdapterView) view).setOnItemLongClickListener(new ProductLongClickListener(this, target));
        View view2 = Utils.findRequiredView(source, R.id.addType, "field 'addType' and method 'addType'");
        target.addType = Utils.castView(view2, R.id.addType, "field 'addType'", TextView.class);
        this.addTypeView = view2;
        view2.setOnClickListener(new AddTypeClickListener(this, target));
        View view3 = Utils.findRequiredView(source, R.id.resetType, "field 'resetType' and method 'resetType'");
        target.resetType = Utils.castView(view3, R.id.resetType, "field 'resetType'", TextView.class);
        this.resetTypeView = view3;
        view3.setOnClickListener(new ResetTypeClickListener(this, target));
        View view4 = Utils.findRequiredView(source, R.id.sortFood, "field 'sortFood' and method 'sortFood'");
        target.sortFood = Utils.castView(view4, R.id.sortFood, "field 'sortFood'", TextView.class);
        this.sortFoodView = view4;
        view4.setOnClickListener(new ProductSortClickListener(this, target));
        View view5 = Utils.findRequiredView(source, R.id.tip, "field 'tip' and method 'showTip'");
        target.tip = Utils.castView(view5, R.id.tip, "field 'tip'", ImageView.class);
        this.tipView = view5;
        view5.setOnClickListener(new ProductTipClickListener(this, target));
        target.foodLv = Utils.findRequiredViewAsType(source, R.id.foodLv, "field 'foodLv'", MyRefreshListView.class);
        // settingType has a click listener but no activity field, so this binding holds the only
        // reference to it.
        View view6 = Utils.findRequiredView(source, R.id.settingType, "method 'settingType'");
        this.settingTypeView = view6;
        view6.setOnClickListener(new ProductTypeClickListener(this, target));
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        ProductActivity target = this.target;
        // A second call reaches this point because the first call set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.titlebar = null;
        target.typeLv = null;
        target.addType = null;
        target.resetType = null;
        target.sortFood = null;
        target.tip = null;
        target.foodLv = null;
        ((AdapterView) this.typeLvView).setOnItemClickListener(null);
        ((AdapterView) this.typeLvView).setOnItemLongClickListener(null);
        this.typeLvView = null;
        this.addTypeView.setOnClickListener(null);
        this.addTypeView = null;
        this.resetTypeView.setOnClickListener(null);
        this.resetTypeView = null;
        this.sortFoodView.setOnClickListener(null);
        this.sortFoodView = null;
        this.tipView.setOnClickListener(null);
        this.tipView = null;
        this.settingTypeView.setOnClickListener(null);
        this.settingTypeView = null;
    }
}
