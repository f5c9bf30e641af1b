/*
 * Reacts to a send status for one command number: on status 0, command 5 calls the view's i and
 * command 7 its d, while a nonzero status shows the send-failure tip for any command other than 8,
 * 10 and 11.
 */
package com.sunmi.cloudprinter.c;

import android.util.Log;

import com.lorvolia.quicktouch.R;

import library.a.c.g_2;

class SendResultCallback implements g_2 {
    final BtBlePresenter presenter;
    final int command;

    SendResultCallback(BtBlePresenter presenter, int command) {
        this.presenter = presenter;
        this.command = command;
    }

    @Override
    public void a(int i) {
        Log.e("BtBlePresenter", "send Message:" + i);
        // Nothing is reported once the presenter's view is null.
        if (presenter.view != null) {
            if (i == 0) {
                if (this.command == 5) {
                    presenter.view.i();
                } else if (this.command == 7) {
                    presenter.view.d();
                }
            } else if (this.command != 8
                    && this.command != 11
                    && this.command != 10) {

                presenter.view.a(i, presenter.context.getString(R.string.tip_send_fail));
            }
        }
    }
}
