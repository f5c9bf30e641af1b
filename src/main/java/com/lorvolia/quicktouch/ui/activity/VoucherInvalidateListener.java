/*
 * Handles the confirm button of VoucherActivity's invalidate dialog for the voucher at a one-based
 * index. It asks the activity to invalidate the voucher only while the status is in progress or
 * pending.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.content.DialogInterface;

import com.lorvolia.quicktouch.util.ToastUtils;

class VoucherInvalidateListener implements DialogInterface.OnClickListener {
    final VoucherActivity activity;
    final int index;

    VoucherInvalidateListener(VoucherActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // position and selectedVoucher are updated before the status check, so they change even
        // when the request is refused. Index 1 maps to vouchers.get(0).
        activity.position = index - 1;
        activity.selectedVoucher = activity.vouchers.get(activity.position);
        if ("进行中".equals(activity.status) || "待进行".equals(activity.status)) {
            int voucherId = activity.vouchers.get(activity.position).getId();
            activity.confirmInvalidate(voucherId);
        } else {
            // Any other status shows a toast naming that status and sends nothing.
            ToastUtils.showToast(activity, "活动" + activity.status + ",无法失效");
        }
    }

}
