package com.eldetix.waterstationseller.app.utils;

import android.util.Base64;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * Passwords kept on the device: PBKDF2 with HMAC-SHA1 (offered from API 10 on), a random 16-byte
 * salt per record and ITERATIONS rounds, stored as Base64 "salt:hash" of KEY_BITS bits.
 */
public class PasswordUtils {

    public static final int ITERATIONS = 10000;
    public static final int KEY_BITS = 256;

    private PasswordUtils() {
    }

    public static String hash(String password) {
        byte[] salt = new byte[16];
        new SecureRandom().nextBytes(salt);
        try {
            byte[] hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
                    .generateSecret(new PBEKeySpec(password.toCharArray(), salt, ITERATIONS, KEY_BITS))
                    .getEncoded();
            return Base64.encodeToString(salt, Base64.NO_WRAP) + ":" + Base64.encodeToString(hash, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
