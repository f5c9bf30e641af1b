/*
 * Forwards a click to target.setCancel(). ButterKnife's DebouncingOnClickListener base class drops
 * rapid repeat clicks before doClick runs.
 */
package com.lorvolia.quicktouch.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CancelClickListener extends DebouncingOnClickListener {

    final CustomInputDialog_ViewBinding binding;
    final CustomInputDialog target;

    CancelClickListener(CustomInputDialog_ViewBinding custominputdialog_viewbinding, CustomInputDialog dialog) {
        binding = custominputdialog_viewbinding;
        target = dialog;
    }

    @Override
    public void doClick(View view) {
        target.setCancel();
    }
}
