package com;

/** Gives a byte array through getBytes; the constructor's bytes are not kept here. */
public abstract class ByteArrayHolder {
    public ByteArrayHolder(byte[] bytes) {
    }

    public abstract byte[] getBytes();
}
