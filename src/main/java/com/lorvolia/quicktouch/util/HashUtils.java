/*
 * Computes message digests of strings and renders byte arrays as lowercase hexadecimal; sha1 fixes
 * the algorithm name for digest, and bytesToHex turns such results into text.
 */
package com.lorvolia.quicktouch.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashUtils {


    /**
     *  获取字符的指定算法摘要
     */
    public static byte[] digest(String source, String algorithm) throws NoSuchAlgorithmException{

        MessageDigest md = MessageDigest.getInstance(algorithm);

        // getBytes uses the platform default charset, so digests of non-ASCII text depend on it.
        md.update(source.getBytes());
        return md.digest();
    }

    public static byte[] sha1(String source) throws NoSuchAlgorithmException{

        return digest(source, "SHA1");
    }

    /**
     *  将字节数组转化为16进制字符串
     */
    public static String bytesToHex(byte[] bytes) {
        StringBuffer sb = new StringBuffer();
        for(int i = 0; i< bytes.length; i++) {
            int current = bytes[i] & 0xff;
            // Values below 16 get a leading zero so each byte takes exactly two characters, e.g.
            // 0x0a becomes 0a.
            if (current<16){
                sb.append("0");
            }
            sb.append(Integer.toHexString(current));
        }
        return sb.toString();
    }
}
