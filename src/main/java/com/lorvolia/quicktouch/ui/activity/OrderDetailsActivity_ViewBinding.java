/*
 * Wires the annotated fields of OrderDetailsActivity to views found under a source view. It also
 * attaches debounced click listeners to the user and worker phone rows, which call callUserPhone
 * and callLtPhone. The constructor fills every field of the target at once. unbind clears those
 * fields and removes the two listeners, and it may run only once.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.view.MyRefreshSCrollView;
import com.lorvolia.quicktouch.view.NoScrollListView;
import com.lorvolia.quicktouch.view.TitleBar;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the binding as already released.
     */
    private OrderDetailsActivity target;

    /**
     * Kept only so unbind can remove the click listener from the user phone row.
     */
    private View userPhoneView;

    private View ltPhoneView;

    /**
     * Each required lookup throws if its id is missing under source or the view has a different
     * class, so the layout must contain every id listed here.
     */
    public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
        target.lsh = Utils.findRequiredViewAsType(source, R.id.lsh, "field 'lsh'", SuperTextView.class);
        target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", SuperTextView.class);
        target.remarks = Utils.findRequiredViewAsType(source, R.id.remarks, "field 'remarks'", SuperTextView.class);
        target.payTime = Utils.findRequiredViewAsType(source, R.id.pay_time, "field 'payTime'", SuperTextView.class);
        target.infoLl = Utils.findRequiredViewAsType(source, R.id.info_ll, "field 'infoLl'", LinearLayout.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", SuperTextView.class);
        // Each phone row is found once as a plain View to attach the listener, then cast for the
        // field; the description names both the field and the method for error messages.
        view = Utils.findRequiredView(source, R.id.user_phone, "field 'userPhone' and method 'callUserPhone'");
        target.userPhone = Utils.castView(view, R.id.user_phone, "field 'userPhone'", SuperTextView.class);
        userPhoneView = view;
        // DebouncingOnClickListener drops a repeat tap that arrives in the same frame, so a double
        // tap opens the dialer only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.callUserPhone();
            }
        });
        target.userAddress = Utils.findRequiredViewAsType(source, R.id.user_address, "field 'userAddress'", SuperTextView.class);
        target.commission = Utils.findRequiredViewAsType(source, R.id.commission, "field 'commission'", SuperTextView.class);
        target.userLl = Utils.findRequiredViewAsType(source, R.id.user_ll, "field 'userLl'", LinearLayout.class);
        target.ltName = Utils.findRequiredViewAsType(source, R.id.lt_name, "field 'ltName'", SuperTextView.class);
        view = Utils.findRequiredView(source, R.id.lt_phone, "field 'ltPhone' and method 'callLtPhone'");
        target.ltPhone = Utils.castView(view, R.id.lt_phone, "field 'ltPhone'", SuperTextView.class);
        ltPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.callLtPhone();
            }
        });
        target.ltLl = Utils.findRequiredViewAsType(source, R.id.lt_ll, "field 'ltLl'", LinearLayout.class);
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", NoScrollListView.class);
        target.foodLl = Utils.findRequiredViewAsType(source, R.id.food_ll, "field 'foodLl'", LinearLayout.class);
        target.refoundMoney = Utils.findRequiredViewAsType(source, R.id.refound_money, "field 'refoundMoney'", SuperTextView.class);
        target.refoundReason = Utils.findRequiredViewAsType(source, R.id.refound_reason, "field 'refoundReason'", SuperTextView.class);
        target.refoundLl = Utils.findRequiredViewAsType(source, R.id.refound_ll, "field 'refoundLl'", LinearLayout.class);
        target.refoundCode = Utils.findRequiredViewAsType(source, R.id.refound_code, "field 'refoundCode'", SuperTextView.class);
        target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", MyRefreshSCrollView.class);
        target.receiveTime = Utils.findRequiredViewAsType(source, R.id.receive_time, "field 'receiveTime'", SuperTextView.class);
        target.getFoodTime = Utils.findRequiredViewAsType(source, R.id.get_food_time, "field 'getFoodTime'", SuperTextView.class);
        target.arriveTime = Utils.findRequiredViewAsType(source, R.id.arrive_time, "field 'arriveTime'", SuperTextView.class);
        target.timeLl = Utils.findRequiredViewAsType(source, R.id.time_ll, "field 'timeLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        OrderDetailsActivity target = this.target;
        // A second call to unbind throws instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views be released with the layout while the activity object
        // still exists.
        target.titleBar = null;
        target.status = null;
        target.lsh = null;
        target.total = null;
        target.remarks = null;
        target.payTime = null;
        target.infoLl = null;
        target.userName = null;
        target.userPhone = null;
        target.userAddress = null;
        target.commission = null;
        target.userLl = null;
        target.ltName = null;
        target.ltPhone = null;
        target.ltLl = null;
        target.listview = null;
        target.foodLl = null;
        target.refoundMoney = null;
        target.refoundReason = null;
        target.refoundLl = null;
        target.refoundCode = null;
        target.sv = null;
        target.receiveTime = null;
        target.getFoodTime = null;
        target.arriveTime = null;
        target.timeLl = null;

        // Removing the listeners stops the views from holding the anonymous listeners that refer
        // to the activity.
        userPhoneView.setOnClickListener(null);
        userPhoneView = null;
        ltPhoneView.setOnClickListener(null);
        ltPhoneView = null;
    }
}
