/*
 * Butter Knife binding for SelfOrderActivity. The constructor finds every required view under
 * source and assigns the activity's fields, attaches click listeners to the two eye icons and the
 * submit button while keeping those views, and loads the khzf, xjzf and lrfs string arrays from
 * the source view's resources. unbind() nulls the view fields and detaches the three listeners; it
 * leaves the string arrays in place and throws if called twice.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.view.TitleBar;

public class SelfOrderActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind(); its null value is what blocks a second
     * unbind.
     */
    private SelfOrderActivity target;

    private View pass1ImgView;
    private View pass2ImgView;
    private View submitView;

    public SelfOrderActivity_ViewBinding(final SelfOrderActivity target, View source) {
        this.target = target;

        View view;
        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
        target.pass1 = Utils.findRequiredViewAsType(source, R.id.pass1, "field 'pass1'", EditText.class);
        // pass1_img is both a field and a click target, so it is fetched once with
        // findRequiredView, cast separately, and kept in pass1ImgView for unbind().
        view = Utils.findRequiredView(source, R.id.pass1_img, "field 'pass1Img' and method 'setPass1'");
        target.pass1Img = Utils.castView(view, R.id.pass1_img, "field 'pass1Img'", ImageView.class);
        pass1ImgView = view;
        view.setOnClickListener(new SelfOrderPass1Click(this, target));
        target.pass2 = Utils.findRequiredViewAsType(source, R.id.pass2, "field 'pass2'", EditText.class);
        view = Utils.findRequiredView(source, R.id.pass2_img, "field 'pass2Img' and method 'setPass2'");
        target.pass2Img = Utils.castView(view, R.id.pass2_img, "field 'pass2Img'", ImageView.class);
        pass2ImgView = view;
        view.setOnClickListener(new SelfOrderPassListener(this, target));
        view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'setSubmit'");
        target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
        submitView = view;
        view.setOnClickListener(new SelfOrderSubmitClick(this, target));
        target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
        target.khzfSpinner = Utils.findRequiredViewAsType(source, R.id.khzf_spinner, "field 'khzfSpinner'", Spinner.class);
        target.lrfsSpinner = Utils.findRequiredViewAsType(source, R.id.lrfs_spinner, "field 'lrfsSpinner'", Spinner.class);
        target.xjzfSpinner = Utils.findRequiredViewAsType(source, R.id.xjzf_spinner, "field 'xjzfSpinner'", Spinner.class);
        // The arrays are read through the source view's context because they are resources, not
        // views in the layout.
        Resources res = source.getContext().getResources();
        target.khzf = res.getStringArray(R.array.khzf);
        target.xjzf = res.getStringArray(R.array.xjzf);
        target.lrfs = res.getStringArray(R.array.lrfs);
    }

    @Override
    public void unbind() {
        SelfOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titlebar = null;
        target.pass1 = null;
        target.pass1Img = null;
        target.pass2 = null;
        target.pass2Img = null;
        target.submit = null;
        target.tip = null;
        target.khzfSpinner = null;
        target.lrfsSpinner = null;
        target.xjzfSpinner = null;

        // Only views with listeners are kept in private fields, so only these three need
        // detaching.
        pass1ImgView.setOnClickListener(null);
        pass1ImgView = null;
        pass2ImgView.setOnClickListener(null);
        pass2ImgView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
