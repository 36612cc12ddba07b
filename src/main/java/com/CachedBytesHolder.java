/*
 * Subclasses supply computeBytes, and getBytes returns the cached array while anything else still
 * holds it. One lock on the instance keeps callers from computing in parallel.
 */
package com;

import java.lang.ref.WeakReference;

public abstract class CachedBytesHolder extends ByteArrayHolder {
    /**
     * This shared starting reference's get() returns null, so the first getBytes call always
     * computes.
     */
    public static final WeakReference<byte[]> EMPTY_REF = new WeakReference<>(null);
    public WeakReference<byte[]> cachedBytes;

    public abstract byte[] computeBytes();

    public CachedBytesHolder(byte[] bytes) {
        super(bytes);
        this.cachedBytes = EMPTY_REF;
    }

    // The bytes are recomputed whenever the cached copy has been collected.
    @Override
    public final byte[] getBytes() {
        synchronized (this) {
            byte[] bytes = this.cachedBytes.get();
            if (bytes == null) {
                bytes = this.computeBytes();
                this.cachedBytes = new WeakReference<>(bytes);
            }
            return bytes;
        }
    }
}
