package com;

/** A mutable int shared with a callback. */
public final class CounterRef {
    public int element;
}
