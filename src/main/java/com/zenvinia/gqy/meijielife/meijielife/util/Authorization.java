/*
 * Builds the strings the client sends to its server for authentication. shaEncrypt turns a string
 * into lower-case SHA-1 hex, and getAuthorization joins the phone number with the digest of
 * "tel:pwd". Both are pure functions with no stored state, so the same inputs always give the same
 * output.
 */
package com.zenvinia.gqy.meijielife.meijielife.util;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Signatures the app sends to its server: the Authorization value stored after sign-in (and sent
 * as the "Authorization" header) and the SHA digest used for SMS-code signatures and pay passwords.
 */
public class Authorization {

    /**
     * The Authorization value of a signed-in user: the phone number, a colon and the SHA-1 hex of
     * "tel:pwd", e.g. "13800000000:3f2a...". Same user record, same value.
     */
    public static String getAuthorization(String tel, String pwd) {
        // The digest input contains the colon as well, so tel "a" with pwd "b:c" hashes "a:b:c".
        return tel + ":" + shaEncrypt(tel + ":" + pwd);
    }

    /**
     * SHA-1 of the UTF-8 bytes of str as 40 lower-case hex digits; null gives null.
     */
    public static String shaEncrypt(String str) {
        if (str == null) {
            return null;
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            // The string is encoded as UTF-8 first, so non-ASCII passwords give the same digest on
            // every device.
            byte[] bytes = digest.digest(str.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // Masking with 0xff stops sign extension: byte -1 gives "ff", not "ffffffff".
                String hex = Integer.toHexString(b & 0xff);
                // Single-digit values get a leading zero, so 0x0a becomes "0a" and the result is
                // always 40 characters.
                if (hex.length() == 1) {
                    sb.append('0');
                }
                sb.append(hex);
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-1 and UTF-8, so these branches only turn
            // checked exceptions into unchecked ones.
            throw new IllegalStateException(e);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
