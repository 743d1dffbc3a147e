/*
 * Hashes text with the JDK's MD5 digest and hex-encodes the 16 bytes of the result.
 */
package com.jallanex.SDK.Utils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class CryptoUtils {

    /**
     * MD5 of the UTF-8 bytes as 32 lower-case hex digits (the form the server keeps login
     * passwords in). A null text is hashed as the empty string.
     */
    public static String md5Hex(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // UTF-8 fixes the bytes whatever the device's default charset is.
            byte[] hash = digest.digest((text == null ? "" : text).getBytes(Charset.forName("UTF-8")));
            StringBuilder sb = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
                // High nibble first, then low, each masked to 0-15 so the sign of negative bytes
                // does not leak in: byte 0xA3 gives 'a' then '3'.
                sb.append(Character.forDigit((b >> 4) & 0xF, 16));
                sb.append(Character.forDigit(b & 0xF, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5; the exception is rethrown unchecked so callers
            // need no try.
            throw new IllegalStateException(e);
        }
    }
}
