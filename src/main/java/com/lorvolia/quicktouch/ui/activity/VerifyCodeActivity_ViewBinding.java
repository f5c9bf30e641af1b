/*
 * Binds VerifyCodeActivity's title bar, phone field, code field and get-code button, and attaches
 * a click listener to the button. The button view is kept so unbind can remove that listener after
 * clearing the activity's four fields.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.view.TitleBar;

public class VerifyCodeActivity_ViewBinding implements Unbinder {
    private VerifyCodeActivity target;

    private View getCodeView;

    public VerifyCodeActivity_ViewBinding(VerifyCodeActivity target, View source) {
        this.target = target;

        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
        View view;
        // findRequiredView throws if the button is missing, and castView throws if it is not a
        // TextView.
        view = Utils.findRequiredView(source, R.id.getcode, "field 'getcode' and method 'getCode'");
        target.getcode = Utils.castView(view, R.id.getcode, "field 'getcode'", TextView.class);
        getCodeView = view;
        // The listener receives this binding and the target activity.
        view.setOnClickListener(new VerifyCodeClickListener(this, target));
        target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", EditText.class);
    }

    @Override
    public void unbind() {
        VerifyCodeActivity target = this.target;
        // Unbind works only once. A second call throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titlebar = null;
        target.phone = null;
        target.getcode = null;
        target.code = null;

        getCodeView.setOnClickListener(null);
        getCodeView = null;
    }
}
