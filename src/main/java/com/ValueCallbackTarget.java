package com;

/** A callback that takes one value. */
public interface ValueCallbackTarget {
    void a(Object t);
}
