/*
 * Result listener for the presenter whose callback discards the status code it receives.
 */
package com.sunmi.cloudprinter.c;

class IgnoreResultCallback implements library.a.c.f_2 {

    final BtBlePresenter presenter;

    IgnoreResultCallback(BtBlePresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void a(int i) {
    }
}
