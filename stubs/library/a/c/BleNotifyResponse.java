// Stand-in for the Bluetooth library's BleNotifyResponse: receives the bytes the device notifies.
package library.a.c;

public interface BleNotifyResponse {
    void onNotify(byte[] value);
}
