package com.sunmi.cloudprinter.a;

/**
 * A Wi-Fi network the printer sees: a() the raw 64-byte name to send back when configuring,
 * b() the signal level, c() whether the network needs a password.
 */
public class b_2 extends DeviceConfig {

    public b_2(DeviceConfig config) {
        setName(config.getName());
        setEnabled(config.isEnabled());
        setLevel(config.getLevel());
        setPayload(config.getPayload());
    }

    /**
     * Pass this array as is to f_2.configWifi as the ssid, rather than bytes rebuilt from the
     * shown name.
     */
    public byte[] a() {
        return getPayload();
    }

    public int b() {
        return getLevel();
    }

    public boolean c() {
        return isEnabled();
    }
}
