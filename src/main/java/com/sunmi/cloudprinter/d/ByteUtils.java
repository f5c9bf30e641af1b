package com.sunmi.cloudprinter.d;

import android.text.TextUtils;

import java.util.Arrays;

public class ByteUtils {
    /**
     * Joins the arrays in argument order; a null element throws.
     */
    public static byte[] concat(byte[]... params) {
        int total = 0;
        for (int i = 0; i < params.length; i++) {
            total += params[i].length;
        }
        byte[] resultByte = new byte[total];
        int num = 0;
        for (int i = 0; i < params.length; i++) {
            byte[] subByte = params[i];
            System.arraycopy(subByte, 0, resultByte, num, subByte.length);
            num += subByte.length;
        }
        return resultByte;
    }

    /**
     * Reads four bytes little-endian, so {1,0,0,0} gives 1; needs at least four bytes.
     */
    public static int bytesToInt(byte[] bytes) {
        return (bytes[3] & 0xff) << 24
                | (bytes[2] & 0xff) << 16
                | (bytes[1] & 0xff) << 8
                | (bytes[0] & 0xff);
    }

    /**
     * Throws if index plus length goes past the end of src.
     */
    public static byte[] copyRange(byte[] src, int index, int length) {
        byte[] b = new byte[length];
        System.arraycopy(src, index, b, 0, length);
        return b;
    }

    /**
     * Writes each char's low byte into a 64-byte buffer padded with zeros; a name over 64 chars
     * throws.
     */
    public static byte[] stringToFixedBytes(String name) {
        byte[] res = new byte[64];
        Arrays.fill(res, (byte) 0x00);
        if (TextUtils.isEmpty(name)) {
            return res;
        }
        int length = name.length();
        char[] nameChars = name.toCharArray();
        for (int i = 0; i < length; i++) {
            res[i] = (byte) nameChars[i];
        }
        return res;
    }

    public static byte[] zeroBytes64() {
        byte[] res = new byte[64];
        Arrays.fill(res, (byte) 0x00);
        return res;
    }

    /**
     * Encodes the low 16 bits of the value as two bytes, high byte first.
     *
     * @param shortLen the value to encode
     * @return the two encoded bytes
     */
    public static byte[] shortToBytes(int shortLen) {
        byte[] b = new byte[2];
        b[1] = (byte) (shortLen & 0xff);
        b[0] = (byte) ((shortLen >> 8) & 0xff);
        return b;
    }

    /**
     * Decodes two bytes, low byte first, into an int.
     *
     * @param bytesLen the two bytes to decode
     * @return the decoded value
     */
    public static int bytesToShort(byte[] bytesLen) {
        return (bytesLen[0] & 0xff)
                | (bytesLen[1] & 0xff) << 8;
    }

}
