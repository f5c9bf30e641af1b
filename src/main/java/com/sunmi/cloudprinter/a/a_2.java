package com.sunmi.cloudprinter.a;

/**
 * A printer found by the BLE scan; a() is its address, which also tells found devices apart.
 */
public class a_2 extends DeviceInfo {

    /**
     * f_2 creates one for each scan result that carries a name.
     */
    public a_2(String name, String address) {
        setName(name);
        setAddress(address);
    }

    public String a() {
        return getAddress();
    }
}
