/*
 * Binds the title bar and the refresh list of LeaveMessageActivity by id into its fields and
 * clears them on unbind. findRequiredViewAsType reports the quoted field name when a view is
 * missing or has the wrong type.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.view.MyRefreshListView;
import com.lorvolia.quicktouch.view.TitleBar;

public class LeaveMessageActivity_ViewBinding implements Unbinder {
    private LeaveMessageActivity target;

    public LeaveMessageActivity_ViewBinding(LeaveMessageActivity target, View source) {
        this.target = target;
        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", MyRefreshListView.class);
    }

    @Override
    public void unbind() {
        LeaveMessageActivity leaveMessageActivity = this.target;
        // unbind works only once: the first call nulls target and both fields, and a second call
        // throws IllegalStateException.
        if (leaveMessageActivity != null) {
            target = null;
            leaveMessageActivity.titlebar = null;
            leaveMessageActivity.listView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
