/*
 * Binds BluetoothDeviceActivity's title bar and list fields and attaches a listener to the
 * re-search button. unbind clears the fields and detaches the listener, and it throws if the
 * bindings were already cleared.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.view.TitleBar;

public class BluetoothDeviceActivity_ViewBinding implements Unbinder {
    private BluetoothDeviceActivity target;

    /**
     * Kept only so unbind can remove its listener, because the activity has no field for this
     * button.
     */
    private View reSearchButton;

    public BluetoothDeviceActivity_ViewBinding(BluetoothDeviceActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
        reSearchButton = Utils.findRequiredView(source, R.id.reSearch, "method 'reSearch'");
        reSearchButton.setOnClickListener(new ReSearchClickListener(this, target));
    }

    @Override
    public void unbind() {
        BluetoothDeviceActivity target = this.target;
        // Fails fast on a second unbind, when target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.listview = null;

        reSearchButton.setOnClickListener(null);
        reSearchButton = null;
    }
}
