/*
 * Encodes a string's bytes, in the platform default charset, as uppercase hexadecimal with two
 * characters per byte.
 */
package com.lorvolia.quicktouch.util;

/**
 * HexUtils
 *
 * @description: 16进制转换
 */

public class HexUtils {

    /**
     * 16进制转换
     */
    public static String toHex(String str){
        char[] hexChars=new char[]{'0','1','2','3','4','5','6','7','8','9','A','B','C','D','E','F'};
        StringBuilder hexStr=new StringBuilder("");
        byte[] byBuffer=str.getBytes();
        for (int i=0;i<byBuffer.length;i++){
            // The high nibble is masked and shifted to index the table, then the low nibble, e.g.
            // byte 0x4F gives '4' then 'F'.
            hexStr.append(hexChars[(byBuffer[i] & 0xF0) >> 4]);
            hexStr.append(hexChars[byBuffer[i] & 0x0F]);
        }
        return hexStr.toString().trim();
    }


}
