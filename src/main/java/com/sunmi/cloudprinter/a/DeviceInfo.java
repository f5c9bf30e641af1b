/*
 * Serializable pair of a device name and address string, with plain getters and setters and no
 * validation.
 */
package com.sunmi.cloudprinter.a;

import java.io.Serializable;

public class DeviceInfo implements Serializable {

    private String name;
    private String address;

    public String getAddress() {
        return address;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
