/*
 * Builds and parses byte frames: each built frame is the header from getHeader, a two-byte length
 * written high byte first, then 0x64 and a command number, plus any body. Parsers read fixed
 * offsets and throw on arrays too short for them.
 */
package com.sunmi.cloudprinter.d;

import com.sunmi.cloudprinter.a.DeviceConfig;
import com.sunmi.cloudprinter.b.ProtocolConstants;

import java.io.UnsupportedEncodingException;

public class PacketBuilder {

    /**
     * Returns index 5 as a signed byte, so 0xFF gives -1; built frames hold the command number
     * there.
     */
    public static int getStatusCode(byte[] datas) {
        return datas[5];
    }

    public static int getSubCode(byte[] datas) {
        return datas[6];
    }

    /**
     * Decodes bytes 2 and 3 with byte 2 as the low byte.
     */
    public static int getPayloadLength(byte[] datas) {
        byte[] length = new byte[2];
        System.arraycopy(datas, 2, length, 0, 2);
        return ByteUtils.bytesToShort(length);
    }

    /**
     * Reads 64 name bytes from offset 6, a switch byte at 70 where nonzero means enabled, and a
     * little-endian level at 71 to 74, so the frame needs at least 75 bytes.
     */
    public static DeviceConfig parseDeviceConfig(byte[] datas) {
        DeviceConfig config = new DeviceConfig();

        try {
            byte[] nameData = new byte[64];
            byte[] levelData = new byte[4];

            System.arraycopy(datas, 6, nameData, 0, nameData.length);
            byte switchFlag = datas[6 + nameData.length];
            System.arraycopy(datas, 7 + nameData.length, levelData, 0, levelData.length);
            config.setName(new String(nameData, "utf-8"));
            if (switchFlag == 0x00) {
                config.setEnabled(false);
            } else {
                config.setEnabled(true);
            }
            config.setLevel(ByteUtils.bytesToInt(levelData));
            config.setPayload(nameData);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return config;
    }

    public static byte[] getHeader() {
        return new byte[]{
                ProtocolConstants.HEADER_FIRST, ProtocolConstants.HEADER_SECOND
        };
    }

    public static boolean isValidFrame(byte[] frameData) {
        int currFirst = frameData[0] & 0xff;
        int currSecond = frameData[1] & 0xff;
        return (currFirst == 170 && currSecond == 85);
    }

    /**
     * Length 134 is 6 bytes of header, length and prefix plus 128, so it fits only when name and
     * configInfo total 128 bytes; the bodiless frames use 6, their full size.
     */
    public static byte[] buildConfig(byte[] name, byte[] configInfo) {
        return ByteUtils.concat(getHeader(),
                ByteUtils.shortToBytes(134),
                commandPrefix(7),
                name,
                configInfo);
    }

    public static byte[] buildQuery() {
        return ByteUtils.concat(getHeader(),
                ByteUtils.shortToBytes(6),
                commandPrefix(11));
    }

    /**
     * Decodes 13 bytes from offset 6 with the platform default charset.
     */
    public static String parseName(byte[] data) {
        byte[] nameData = new byte[13];
        System.arraycopy(data, 6, nameData, 0, nameData.length);
        return new String(nameData);
    }

    public static byte[] buildCodeFive() {
        return ByteUtils.concat(getHeader(),
                ByteUtils.shortToBytes(6),
                commandPrefix(5));
    }

    public static byte[] buildCodeEight() {
        return ByteUtils.concat(getHeader(),
                ByteUtils.shortToBytes(6),
                commandPrefix(8));
    }

    private static byte[] commandPrefix(int command) {
        return new byte[]{0x64, (byte) command};
    }

    public static byte[] buildCodeSix() {
        return ByteUtils.concat(getHeader(),
                ByteUtils.shortToBytes(6),
                commandPrefix(6));
    }
}
