/*
 * Binder for CustomInputDialog. Its constructor fills each bound field with the matching view from
 * the inflated root, failing with the given description if a view is missing or of the wrong type,
 * and attaches click listeners to cancel and confirm. unbind undoes this once by clearing the
 * fields and listeners; a second call throws.
 */
package com.lorvolia.quicktouch.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;

public class CustomInputDialog_ViewBinding implements Unbinder {
    private CustomInputDialog target;

    private View cancelView;
    private View confirmView;

    public CustomInputDialog_ViewBinding(CustomInputDialog target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
        target.firstInput = Utils.findRequiredViewAsType(source, R.id.firstInput, "field 'firstInput'", EditText.class);
        target.secondInput = Utils.findRequiredViewAsType(source, R.id.secondInput, "field 'secondInput'", EditText.class);
        target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
        target.subTitle = Utils.findRequiredViewAsType(source, R.id.subTitle, "field 'subTitle'", TextView.class);
        // Cancel and confirm are first looked up as plain Views, so the same object can be cast
        // into the target field and also kept here for removing its listener in unbind.
        View view;
        view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'setCancel'");
        target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
        cancelView = view;
        view.setOnClickListener(new CancelClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'setConfirm'");
        target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", TextView.class);
        confirmView = view;
        view.setOnClickListener(new ConfirmClickListener(this, target));

        target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
        target.link = Utils.findRequiredViewAsType(source, R.id.link, "field 'link'", TextView.class);
    }

    @Override
    public void unbind() {
        CustomInputDialog target = this.target;
        // target is cleared before the fields, so any later unbind call fails at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.title = null;
        target.message = null;
        target.firstInput = null;
        target.secondInput = null;
        target.cb = null;
        target.subTitle = null;
        target.cancel = null;
        target.confirm = null;
        target.lv = null;
        target.link = null;

        // Listeners are removed through the kept view references, because the target's fields were
        // already set to null above.
        cancelView.setOnClickListener(null);
        cancelView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
