/*
 * Confirm-dialog listener that switches data checking off. It closes the input dialog, passes the
 * closed label to check.b and a resolved color to check.c, and stores the checkdata setting as
 * false. It then clears the in-memory flag and posts a dismiss-data event on EventBus.
 */
package com.lorvolia.quicktouch.ui.fragment;

import com.lorvolia.quicktouch.MoneyFormatter;
import com.lorvolia.quicktouch.bean.EventMessage;
import com.lorvolia.quicktouch.listener.ConfirmDialogListener;
import com.lorvolia.quicktouch.util.UserPrefs;

import org.greenrobot.eventbus.EventBus;

class MimeCheckCloseConfirmListener implements ConfirmDialogListener {

    final MimeFragment mimeFragment;

    MimeCheckCloseConfirmListener(MimeFragment mimeFragment) {
        this.mimeFragment = mimeFragment;
    }

    @Override
    public void onConfirm(String input, String extra, boolean disappear) {
        mimeFragment.inputDialog.dismissDialog();
        mimeFragment.check.b("已关闭");
        mimeFragment.check.c(androidx.core.content.ContextCompat.getColor(mimeFragment.context, 2131099836));
        // Persisted as false so checking stays off after a restart, and MoneyFormatter.countDataOpened is updated for
        // the running app.
        UserPrefs.getInstance().putBoolean("checkdata", false);
        MoneyFormatter.countDataOpened = false;
        // Posted last, so subscribers see the preference and the in-memory flag already set to
        // false.
        EventBus.getDefault().post(new EventMessage("quicktouch.dismiss.data"));
    }

    @Override
    public void cancel() {

    }
}
