package com.sunmi.cloudprinter.c;

/**
 * A packet waiting to be sent again once the connection to its address is set up.
 */
class ConnectAttempt {
    /**
     * The same values sendData received, so a retry sends the identical packet to the same
     * address.
     */
    final BtBlePresenter presenter;
    final library.a_2 client;
    final String address;
    final int type;
    final byte[] data;

    ConnectAttempt(BtBlePresenter presenter, library.a_2 client, String address, int type, byte[] data) {
        this.presenter = presenter;
        this.client = client;
        this.address = address;
        this.type = type;
        this.data = data;
    }
}
