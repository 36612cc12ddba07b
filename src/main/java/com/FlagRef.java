package com;

/** A mutable boolean shared with a callback. */
public final class FlagRef {
    public boolean element;
}
