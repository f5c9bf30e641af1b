/*
 * Binds UserInfoActivity's title bar and six profile rows, and attaches click listeners to the
 * service phone and address rows. The two clickable views are kept in fields so unbind can detach
 * their listeners after clearing the activity's fields. Unbind can run only once.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.view.TitleBar;

public class UserInfoActivity_ViewBinding implements Unbinder {
    private UserInfoActivity target;

    private View servicePhoneView;
    private View addressView;

    public UserInfoActivity_ViewBinding(UserInfoActivity target, View source) {
        this.target = target;

        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
        target.store = Utils.findRequiredViewAsType(source, R.id.store, "field 'store'", SuperTextView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", SuperTextView.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", SuperTextView.class);
        View view;
        // findRequiredView followed by castView lets one view serve as both the servicePhone field
        // and the click target. The listener is built from this binding and the target.
        view = Utils.findRequiredView(source, R.id.servicePhone, "field 'servicePhone' and method 'modifyServicePhone'");
        target.servicePhone = Utils.castView(view, R.id.servicePhone, "field 'servicePhone'", SuperTextView.class);
        servicePhoneView = view;
        view.setOnClickListener(new ModifyServicePhoneClickListener(this, target));
        target.role = Utils.findRequiredViewAsType(source, R.id.role, "field 'role'", SuperTextView.class);
        view = Utils.findRequiredView(source, R.id.address, "field 'address' and method 'onViewClicked'");
        target.address = Utils.castView(view, R.id.address, "field 'address'", SuperTextView.class);
        addressView = view;
        view.setOnClickListener(new UserInfoViewClickListener(this, target));
    }

    @Override
    public void unbind() {
        UserInfoActivity target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titlebar = null;
        target.store = null;
        target.name = null;
        target.phone = null;
        target.servicePhone = null;
        target.role = null;
        target.address = null;

        // Detaching the listeners stops clicks from reaching the activity after its fields are
        // cleared.
        servicePhoneView.setOnClickListener(null);
        servicePhoneView = null;
        addressView.setOnClickListener(null);
        addressView = null;
    }
}
