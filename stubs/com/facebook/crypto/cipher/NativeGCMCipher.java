package com.facebook.crypto.cipher;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for Conceal's native AES-GCM encrypting cipher, done with javax.crypto. The JDK's GCM
 * holds back a partial block until the end, so each update is encrypted at once with AES-CTR from
 * GCM's first data counter (the same bytes), while a GCM cipher fed the same data gives the tag.
 * The iv is 12 bytes; the tag 16.
 */
public class NativeGCMCipher {
    private final Cipher ctr;
    private final Cipher gcm;

    public NativeGCMCipher(byte[] key, byte[] iv) throws GeneralSecurityException {
        SecretKeySpec spec = new SecretKeySpec(key, "AES");
        gcm = Cipher.getInstance("AES/GCM/NoPadding");
        gcm.init(Cipher.ENCRYPT_MODE, spec, new GCMParameterSpec(128, iv));
        byte[] counter = Arrays.copyOf(iv, 16);
        counter[15] = 2;
        ctr = Cipher.getInstance("AES/CTR/NoPadding");
        ctr.init(Cipher.ENCRYPT_MODE, spec, new IvParameterSpec(counter));
    }

    /** The cipher's block size. */
    public int getCipherBlockSize() {
        return gcm.getBlockSize();
    }

    /** Encrypts len bytes of in into out at outOff; returns how many were written (all of them). */
    public int update(byte[] in, int off, int len, byte[] out, int outOff) throws IOException {
        gcm.update(in, off, len);
        try {
            return ctr.update(in, off, len, out, outOff);
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    /** Ends the encryption and puts the first len bytes of the tag into tag. */
    public void encryptFinal(byte[] tag, int len) throws IOException {
        try {
            byte[] last = gcm.doFinal();
            System.arraycopy(last, last.length - 16, tag, 0, len);
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    /** Destroys the cipher; nothing native is held here. */
    public void destroy() {
    }
}
