package com.quatezo.clkera.ppt;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Signs a request to the PPT service: Base64(HmacSHA1(key = secret, data = md5hex(appId + ts))),
 * with ts in seconds. Returns null when it can't sign (for example an empty secret).
 */
public class ApiAuthAlgorithm {

    public String getSignature(String appId, String secret, long ts) {
        try {
            // ts joins as its decimal digits: appId "a" with ts 12 hashes "a12".
            String auth = md5(appId + ts);
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return Base64.encodeToString(mac.doFinal(auth.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            // A null secret also ends here, so callers must handle a null signature.
            return null;
        }
    }

    private static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        StringBuilder sb = new StringBuilder();
        // %02x keeps the leading zero, so byte 0x0a gives "0a" and the hex is always 32
        // characters.
        for (byte b : digest) sb.append(String.format("%02x", b));
        return sb.toString();
    }
}
