/*
 * Computes a salted MD5 hex digest: the salt is appended to the text, the result is encoded as
 * UTF-8, and the 16 digest bytes become 32 lowercase hex characters. toMd5 is an instance method,
 * so callers create an Md5Utils first.
 */
package com.zenvinia.gqy.meijielife.meijielife.util;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 摘要
 */
public class Md5Utils {

    /**
     * 文字加盐（接在后面）后的 MD5，32 位小写十六进制
     */
    public String toMd5(String text, String salt) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest((text + salt).getBytes(Charset.forName("UTF-8")));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // The 0xff mask turns a signed byte into 0–255 before formatting: byte -1 prints
                // as ff, and %02x keeps a leading zero, as in 0a.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
