/*
 * Wires QuotaVoucherActivity to its layout for ButterKnife: the constructor looks up each bound
 * view by id, casts it to the field's type, stores it on the activity and attaches click listeners
 * to the four clickable views. Those four views are also kept here so unbind() can detach their
 * listeners. unbind() clears every bound field and can succeed only once per binding.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.view.TitleBar;

/**
 * Holds the target only between construction and unbind(); a null target marks the binding as
 * already cleared.
 */
public class QuotaVoucherActivity_ViewBinding implements Unbinder {
    private QuotaVoucherActivity target;

    private View submitView;

    private View startTimeView;

    private View endTimeView;

    private View shixiaoView;

    /**
     * Every lookup is required: ButterKnife's Utils throws if an id is missing or a view has the
     * wrong type, naming the field from the description string.
     */
    public QuotaVoucherActivity_ViewBinding(QuotaVoucherActivity target, View source) {
        this.target = target;

        View view;
        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
        target.sumMoney = Utils.findRequiredViewAsType(source, R.id.sumMoney, "field 'sumMoney'", EditText.class);
        target.onemoney = Utils.findRequiredViewAsType(source, R.id.onemoney, "field 'onemoney'", EditText.class);
        target.usemin = Utils.findRequiredViewAsType(source, R.id.usemin, "field 'usemin'", EditText.class);
        target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", EditText.class);
        target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", EditText.class);
        // Each clickable view is found once, cast for its field, remembered for unbind() and given
        // a listener that holds both this binding and the target.
        view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'submit'");
        target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
        submitView = view;
        view.setOnClickListener(new QuotaVoucherSubmitClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.startTime, "field 'startTime' and method 'chooseStartTime'");
        target.startTime = Utils.castView(view, R.id.startTime, "field 'startTime'", TextView.class);
        startTimeView = view;
        view.setOnClickListener(new QuotaVoucherStartTimeClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.endTime, "field 'endTime' and method 'chooseEndTime'");
        target.endTime = Utils.castView(view, R.id.endTime, "field 'endTime'", TextView.class);
        endTimeView = view;
        view.setOnClickListener(new QuotaVoucherEndTimeClickListener(this, target));
        target.youxiao = Utils.findRequiredViewAsType(source, R.id.youxiao, "field 'youxiao'", EditText.class);
        view = Utils.findRequiredView(source, R.id.shixiao, "field 'shixiao' and method 'shixiao'");
        target.shixiao = Utils.castView(view, R.id.shixiao, "field 'shixiao'", TextView.class);
        shixiaoView = view;
        view.setOnClickListener(new QuotaVoucherVoidClickListener(this, target));
        target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ScrollView.class);
        target.tipMansong = Utils.findRequiredViewAsType(source, R.id.tip_mansong, "field 'tipMansong'", TextView.class);
        target.tipOne = Utils.findRequiredViewAsType(source, R.id.tip_one, "field 'tipOne'", TextView.class);
        target.tipQibu = Utils.findRequiredViewAsType(source, R.id.tip_qibu, "field 'tipQibu'", TextView.class);

        target.tipCount = Utils.findRequiredViewAsType(source, R.id.tip_count, "field 'tipCount'", TextView.class);
        target.tipTime = Utils.findRequiredViewAsType(source, R.id.tip_time, "field 'tipTime'", TextView.class);
        target.tipYouxiao = Utils.findRequiredViewAsType(source, R.id.tip_youxiao, "field 'tipYouxiao'", TextView.class);
        target.tipStart = Utils.findRequiredViewAsType(source, R.id.tip_start, "field 'tipStart'", TextView.class);
        target.tipEnd = Utils.findRequiredViewAsType(source, R.id.tip_end, "field 'tipEnd'", TextView.class);
        target.getDetails = Utils.findRequiredViewAsType(source, R.id.getDetails, "field 'getDetails'", TextView.class);
    }

    @Override
    public void unbind() {
        QuotaVoucherActivity target = this.target;
        // A second unbind() fails here because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every view field so the activity no longer references the views after unbinding.
        target.titlebar = null;
        target.sumMoney = null;
        target.onemoney = null;
        target.usemin = null;
        target.count = null;
        target.message = null;
        target.submit = null;
        target.startTime = null;
        target.endTime = null;
        target.youxiao = null;
        target.shixiao = null;
        target.parent = null;
        target.tipMansong = null;
        target.tipOne = null;
        target.tipQibu = null;

        target.tipCount = null;
        target.tipTime = null;
        target.tipYouxiao = null;
        target.tipStart = null;
        target.tipEnd = null;
        target.getDetails = null;

        // Listeners are removed from the remembered views, which are then dropped; this relies on
        // the constructor having set all four.
        submitView.setOnClickListener(null);
        submitView = null;
        startTimeView.setOnClickListener(null);
        startTimeView = null;
        endTimeView.setOnClickListener(null);
        endTimeView = null;
        shixiaoView.setOnClickListener(null);
        shixiaoView = null;
    }
}
