/*
 * Symmetric encryption helper: generateKey draws a random 16-character key, encrypt turns UTF-8
 * text into Base64 cipher text, and decrypt reverses that. Both go through run, which builds a new
 * Cipher on every call and wraps any failure in IllegalStateException.
 */
package com.ly.tool.util;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-128 (ECB, PKCS5 padding) with a 16-character text key whose UTF-8 bytes are the key;
 * cipher text travels in Base64.
 */
public class AESUtil {
    public static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";
    private static final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    /** A fresh random 16-character key. */
    public static String generateKey() {
        StringBuilder sb = new StringBuilder(16);
        // Each character comes from the 62-character ASCII alphabet, so 16 of them encode to
        // exactly 16 UTF-8 bytes, the AES-128 key length.
        for (int i = 0; i < 16; i++) sb.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        return sb.toString();
    }

    public static String encrypt(String data, String key) {
        return Base64.encodeToString(run(Cipher.ENCRYPT_MODE, key, data.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    public static String decrypt(String data, String key) {
        return new String(run(Cipher.DECRYPT_MODE, key, Base64.decode(data, Base64.NO_WRAP)), StandardCharsets.UTF_8);
    }

    private static byte[] run(int mode, String key, byte[] input) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // The key's UTF-8 bytes must number 16, 24 or 32, or init throws; a bad padding from a
            // wrong key or damaged text fails in doFinal. Both surface as IllegalStateException.
            cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            return cipher.doFinal(input);
        } catch (Exception e) {
            throw new IllegalStateException("AES failed", e);
        }
    }
}
