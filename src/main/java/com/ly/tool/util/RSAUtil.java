package com.ly.tool.util;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import android.util.Base64;

import javax.crypto.Cipher;

/**
 * Seals short secrets (the per-request AES key) for the backend with its RSA public key; only the
 * backend's private key opens them.
 */
public class RSAUtil {
    public static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";
    /** X.509, Base64. */
    public static final String PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAo1Hf4o66QRuFzushrK3Auc6O0ZzNcQTiDuiwtrl0h8LdVPhM0C++j5UGFoIJnA4C3L8M7H5i0rGdi42zaamKEYZQwznvzWcQ4JMeTsObetS0o78l93bp7Qlbi6mLrJV3Vl3kC/XsNa0ySAiA7b39TjH1tDEWrYzh+0L1JQ5Rt9tqavnUxliQnvmuQWaLXDNgmG+qahsMdA5w9RMThIiXMfbCuTvb3gi6y9IU7X2Ib2Xpxwkw+uwjZRXP4xIF/5PiXS8Gq/Tca4NpjzzBZMLn9gGZsju1N0CWEvsHjhSkD9sPoGV44MKSWY/fwFLjZugdBppMD24zoLbv5AdJFvn+dwIDAQAB";

    /** RSA-encrypts the UTF-8 text and returns it in Base64. */
    public static String encrypt(String data) {
        try {
            PublicKey key = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(PUBLIC_KEY, Base64.NO_WRAP)));
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            // PKCS#1 padding takes at most the key's byte length minus 11 bytes of input; longer
            // data makes doFinal throw. The padding is random, so equal inputs encrypt
            // differently.
            return Base64.encodeToString(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            // All failures surface as this unchecked exception.
            throw new IllegalStateException("RSA encrypt failed", e);
        }
    }
}
