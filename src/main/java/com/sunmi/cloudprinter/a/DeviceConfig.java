/*
 * Serializable holder for a device's name, enabled flag, integer level and raw byte payload;
 * PacketBuilder.parseDeviceConfig fills it from a received frame.
 */
package com.sunmi.cloudprinter.a;

import java.io.Serializable;

public class DeviceConfig implements Serializable {
    private String name;

    private boolean enabled;

    private int level;
    /**
     * Stores the caller's array itself, not a copy; parseDeviceConfig puts the raw 64-byte name
     * field here.
     */
    private byte[] payload;

    public void setName(String name) {
        this.name = name;
    }

    public int getLevel() {
        return level;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getName() {
        return name;
    }

    public void setEnabled(boolean spkSwitch) {
        this.enabled = spkSwitch;
    }

    public void setLevel(int spkLevel) {
        this.level = spkLevel;
    }

    public byte[] getPayload() {
        return payload;
    }

    public void setPayload(byte[] configInfo) {
        this.payload = configInfo;
    }
}
