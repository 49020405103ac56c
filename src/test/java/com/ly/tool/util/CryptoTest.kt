/*
 * Checks AESUtil with an encrypt and decrypt round trip, and checks that a key sealed by RSAUtil
 * opens with the matching private key.
 */
package com.ly.tool.util

import android.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.security.KeyFactory
import java.security.spec.PKCS8EncodedKeySpec
import javax.crypto.Cipher

@RunWith(RobolectricTestRunner::class)
class CryptoTest {

    /** The key exchange of the login calls: AES with a fresh key, the key sealed by RSA for the backend. */
    @Test
    fun aesRoundTripAndRsaKeyOpensWithBackendPrivateKey() {
        val key = AESUtil.generateKey()
        assertEquals(16, key.length)
        assertNotEquals(key, AESUtil.generateKey())
        val sealed = AESUtil.encrypt("refresh-token-中文", key)
        assertEquals("refresh-token-中文", AESUtil.decrypt(sealed, key))

        // Reads a Base64 PKCS#8 private key from a path relative to the test's working directory;
        // trim drops a trailing newline before decoding.
        val pem = File("../stubs/server/standin/rsa_private.txt").readText().trim()
        val privateKey = KeyFactory.getInstance("RSA").generatePrivate(PKCS8EncodedKeySpec(Base64.decode(pem, Base64.NO_WRAP)))
        // Using RSAUtil.TRANSFORMATION keeps mode and padding the same on both sides; a mismatch
        // would make decryption fail.
        val cipher = Cipher.getInstance(RSAUtil.TRANSFORMATION).apply { init(Cipher.DECRYPT_MODE, privateKey) }
        assertEquals(key, String(cipher.doFinal(Base64.decode(RSAUtil.encrypt(key), Base64.NO_WRAP))))
    }
}
