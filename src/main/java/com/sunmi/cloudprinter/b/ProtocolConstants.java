package com.sunmi.cloudprinter.b;

/**
 * The two bytes every frame starts with (0xAA 0x55, the values PacketBuilder.isValidFrame checks).
 */
public class ProtocolConstants {
    /**
     * Cast needed because 0xAA is outside the signed byte range, so its value is -86.
     */
    public static final byte HEADER_FIRST = (byte) 0xAA;
    public static final byte HEADER_SECOND = 0x55;
}
