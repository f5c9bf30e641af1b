/*
 * Connect-result listener that keeps the presenter, client, address, type and data of one attempt:
 * code 0 passes them to the presenter's sendData, and any other code shows the
 * configuration-failure tip on the presenter's view.
 */
package com.sunmi.cloudprinter.c;

import android.util.Log;

import com.lorvolia.quicktouch.R;

import library.model.BleGattProfile;

class ConnectCallback implements library.a.c.a_2 {
    final BtBlePresenter presenter;
    final library.a_2 context;
    final String address;
    final int type;
    final byte[] data;

    ConnectCallback(BtBlePresenter presenter, library.a_2 context, String address, int type, byte[] data) {
        this.presenter = presenter;
        this.context = context;
        this.address = address;
        this.type = type;
        this.data = data;
    }

    @Override
    public void a(int code, BleGattProfile profile) {
        if (code == 0) {
            Log.e("BtBlePresenter", "555555 connect success ");
            presenter.sendData(context, address, type, data);
        } else {
            Log.e("BtBlePresenter", "555555 connect code = " + code);
            // Passes 0 to the view, not the failing connect code, which only reaches the log.
            presenter.view.a(0, presenter.context.getString(R.string.tip_config_fail));
        }
    }
}
