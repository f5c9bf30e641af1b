/*
 * Hashes a string's UTF-8 bytes with MD5 into 32 uppercase hex characters. On any failure,
 * including null input, it prints the error and returns the text built so far.
 */
package com.lorvolia.quicktouch.util;

import java.security.MessageDigest;

public class Md5Utils {
    public static String md5(String str) {
        String result = "";
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(str.getBytes("UTF-8"));
            byte[] bytes = md5.digest();
            for (int i = 0; i < bytes.length; i++) {
                // OR-ing with 0xFFFFFF00 forces eight hex digits so substring(6) keeps two; for
                // example, 0x0A gives "ffffff0a" and then "0a".
                result += Integer.toHexString((0x000000FF & bytes[i]) | 0xFFFFFF00).substring(6);
            }
            return result.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
            return result;
        }
    }
}
