/*
 * Binds VipRecordsActivity's title bar and list fields to their views on construction, and sets
 * both to null on unbind.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.view.MyRefreshListView;
import com.lorvolia.quicktouch.view.TitleBar;

public class VipRecordsActivity_ViewBinding implements Unbinder {
    private VipRecordsActivity target;

    public VipRecordsActivity_ViewBinding(VipRecordsActivity target, View source) {
        this.target = target;

        // A missing or wrongly typed view makes construction throw.
        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyRefreshListView.class);
    }

    @Override
    public void unbind() {
        VipRecordsActivity target = this.target;
        // Calling unbind a second time throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titlebar = null;
        target.listview = null;
    }
}
