/*
 * Butter Knife binding for SdkListActivity: the constructor fills titleBar and listview from
 * source, failing if either id is absent, and unbind() nulls both fields; a second unbind() throws
 * IllegalStateException.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.view.TitleBar;

public class SdkListActivity_ViewBinding implements Unbinder {
    private SdkListActivity target;

    public SdkListActivity_ViewBinding(SdkListActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    }

    @Override
    public void unbind() {
        SdkListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind() hit the null check.
        this.target = null;

        target.titleBar = null;
        target.listview = null;
    }
}
