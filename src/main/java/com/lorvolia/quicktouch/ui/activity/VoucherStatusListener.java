/*
 * Changes the voucher list filter when a status radio button is picked: the button's label becomes
 * activity.status, the adapter flags are set, then the list refreshes.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.widget.RadioButton;
import android.widget.RadioGroup;

class VoucherStatusListener implements RadioGroup.OnCheckedChangeListener {
    final VoucherActivity activity;

    VoucherStatusListener(VoucherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        RadioButton rb = (RadioButton) group.findViewById(checkedId);
        activity.status = rb.getText().toString();
        // Charts are hidden only for "待进行", and delete is offered for every status except "进行中".
        if (activity.status.equals("待进行")) {
            activity.adapter.setShowChart(false);
        } else {
            activity.adapter.setShowChart(true);
        }
        if (!activity.status.equals("进行中")) {
            activity.adapter.setShowDelete(true);
        } else {
            activity.adapter.setShowDelete(false);
        }
        activity.refresh();
    }
}
