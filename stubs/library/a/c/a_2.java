// Stand-in for the Bluetooth library's BleConnectResponse (obfuscated as a_2): the result of a connect, 0 meaning success.
package library.a.c;

import library.model.BleGattProfile;

public interface a_2 {
    void a(int code, BleGattProfile profile);
}
